// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(Block.class, null);
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Item.class, null);
	public static final IForgeRegistry<Effect> POTIONS = new IForgeRegistry<>(Effect.class, null);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry(EntityType.class, null);
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new IForgeRegistry(TileEntityType.class, null);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new IForgeRegistry(ContainerType.class, null);
	/** Every vanilla sound is in the game: asked for by name, it is there. */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>(SoundEvent.class, SoundEvent::new);

	/** In the order Forge fires their registry events: blocks, items, then the rest. */
	public static List<IForgeRegistry<?>> all() {
		return Arrays.asList(BLOCKS, ITEMS, POTIONS, SOUND_EVENTS, ENTITIES, TILE_ENTITIES, CONTAINERS);
	}
}
