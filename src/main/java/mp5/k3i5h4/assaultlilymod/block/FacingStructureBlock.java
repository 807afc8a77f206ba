package mp5.k3i5h4.assaultlilymod.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

/** A structure block: it faces one of the four horizontal directions, which the structure procedures set and read. */
public class FacingStructureBlock extends Block {
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	public FacingStructureBlock(String registryName) {
		super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1, 3600000));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
		setRegistryName(registryName);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING);
	}
}
