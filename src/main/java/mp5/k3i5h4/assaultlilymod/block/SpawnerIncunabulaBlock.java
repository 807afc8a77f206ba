/*
 * Registers the spawner_incunabula block with its tile entity type. Each CustomTileEntity passes
 * the static tileEntityType to its parent, so that type must exist before any is created.
 */
package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

@AssaultlilymodModElements.ModElement.Tag
public class SpawnerIncunabulaBlock extends AssaultlilymodModElements.ModElement {
	public static Block block;
	public static TileEntityType<?> tileEntityType;

	public SpawnerIncunabulaBlock(AssaultlilymodModElements instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new BossSpawnerBlock("spawner_incunabula", CustomTileEntity::new));
		// Reads the static block, so the block supplier must have run first; passing null gives
		// the type no data fixer.
		elements.tileEntities.add(() -> tileEntityType = TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null)
				.setRegistryName("spawner_incunabula"));
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			super(tileEntityType);
		}
	}
}
