/*
 * Defines an unbreakable rock block that always reports a tile entity and builds each one from the
 * supplier given at construction, so each spawner registration can bring its own tile entity type.
 */
package mp5.k3i5h4.assaultlilymod.block;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/** The block a boss goes back into: its tile entity keeps the boss's state. */
public class BossSpawnerBlock extends Block {
	private final Supplier<TileEntity> tileEntity;

	public BossSpawnerBlock(String registryName, Supplier<TileEntity> tileEntity) {
		super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1, 3600000));
		this.tileEntity = tileEntity;
		setRegistryName(registryName);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// Called for each placed block, so the supplier must return a new instance on every call.
		return tileEntity.get();
	}
}
