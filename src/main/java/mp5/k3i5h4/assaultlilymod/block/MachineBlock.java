/*
 * Turns a right-click into a call to GuiPage.open with the clicked position and the page and title
 * fixed at construction, so machines differ only in those and their registry name.
 */
package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.gui.GuiPage;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** A machine block: a right-click opens the first page of its GUI at the block. */
public class MachineBlock extends Block {
	private final ContainerType<?> firstPage;
	private final String title;

	public MachineBlock(String registryName, ContainerType<?> firstPage, String title) {
		// Hardness 5 and resistance 6, so unlike the structure and spawner blocks this one can be
		// mined.
		super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(5, 6));
		this.firstPage = firstPage;
		this.title = title;
		setRegistryName(registryName);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
		super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
		// Called on both sides; GuiPage.open acts only for a server player, so only the server
		// opens the page.
		GuiPage.open(entity, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), firstPage, title);
		return ActionResultType.SUCCESS;
	}
}
