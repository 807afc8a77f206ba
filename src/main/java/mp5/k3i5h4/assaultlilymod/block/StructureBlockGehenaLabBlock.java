/*
 * Registers a facing structure block that, each time the server ticks it, passes its position and
 * world to PlaceStructureGehenaLabProcedure through a string-keyed map.
 */
package mp5.k3i5h4.assaultlilymod.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.procedures.PlaceStructureGehenaLabProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

@AssaultlilymodModElements.ModElement.Tag
public class StructureBlockGehenaLabBlock extends AssaultlilymodModElements.ModElement {
	public static Block block;

	public StructureBlockGehenaLabBlock(AssaultlilymodModElements instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new CustomBlock());
	}

	public static class CustomBlock extends FacingStructureBlock {
		public CustomBlock() {
			super("structure_block_gehena_lab");
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The parent's tick runs first; the procedure then gets int block coordinates, unlike
			// the entity procedures, which get doubles.
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The map is the procedure's only input: boxed int coordinates under x, y and z, and
			// the ServerWorld under world.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			PlaceStructureGehenaLabProcedure.executeProcedure($_dependencies);
		}
	}
}
