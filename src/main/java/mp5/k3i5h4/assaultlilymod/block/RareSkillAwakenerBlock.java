package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.gui.GuiPage;
import mp5.k3i5h4.assaultlilymod.gui.RareSkillAwakenerGui00Gui;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

@AssaultlilymodModElements.ModElement.Tag
public class RareSkillAwakenerBlock extends AssaultlilymodModElements.ModElement {
	public static Block block;

	public RareSkillAwakenerBlock(AssaultlilymodModElements instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new CustomBlock());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(5, 6));
			setRegistryName("rare_skill_awakener");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			GuiPage.open(entity, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), RareSkillAwakenerGui00Gui.containerType, "RareSkillAwakenerGui00");
			return ActionResultType.SUCCESS;
		}
	}
}
