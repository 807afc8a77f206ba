package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;

@AssaultlilymodModElements.ModElement.Tag
public class SpawnerOctaresBlock extends AssaultlilymodModElements.ModElement {
	public static Block block;
	public static TileEntityType<?> tileEntityType;

	public SpawnerOctaresBlock(AssaultlilymodModElements instance) {
		super(instance, 126);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new CustomBlock());
		elements.tileEntities.add(() -> tileEntityType = TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null)
				.setRegistryName("spawner_octares"));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1, 3600000));
			setRegistryName("spawner_octares");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}
	}

	public static class CustomTileEntity extends TileEntity {
		public CustomTileEntity() {
			super(tileEntityType);
		}
	}
}
