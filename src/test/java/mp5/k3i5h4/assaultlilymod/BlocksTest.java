/*
 * Checks the stage-dungeon procedure and the GehenaLab block it places, then checks that the three
 * machine blocks open their first page. The GehenaLab tests place the block through the procedure,
 * advance the test world with tick, and read world.placements. Each placement there is recorded as
 * a line of template id, x, y, z, rotation name and one final field. The machine test right-clicks
 * the blocks on the server world and checks both the player's open container and the client's
 * screen.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import mp5.k3i5h4.assaultlilymod.block.CharmManufacturingMachineBlock;
import mp5.k3i5h4.assaultlilymod.block.CharmModdingMachineBlock;
import mp5.k3i5h4.assaultlilymod.block.RareSkillAwakenerBlock;
import mp5.k3i5h4.assaultlilymod.block.StructureBlockGehenaLabBlock;
import mp5.k3i5h4.assaultlilymod.gui.CharmManufacturingMachineGui00Gui;
import mp5.k3i5h4.assaultlilymod.gui.CharmManufacturingMachineGui00GuiWindow;
import mp5.k3i5h4.assaultlilymod.gui.CharmModdingMachineGui00Gui;
import mp5.k3i5h4.assaultlilymod.gui.CharmModdingMachineGui00GuiWindow;
import mp5.k3i5h4.assaultlilymod.gui.GuiPage;
import mp5.k3i5h4.assaultlilymod.gui.RareSkillAwakenerGui00Gui;
import mp5.k3i5h4.assaultlilymod.gui.RareSkillAwakenerGui00GuiWindow;
import mp5.k3i5h4.assaultlilymod.procedures.MinWorldYProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.PlaceStructureBlockStageDungeonProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

/** The GehenaLab structure block and the machine blocks. */
public class BlocksTest extends GameTestBase {
	/** The stage dungeon procedure places the GehenaLab block at x, y, z; returns its state. */
	private BlockState placeStageDungeon(int x, int y, int z) {
		// Coordinates go in through the procedure's dependency map, and the state is read back
		// from the same position.
		PlaceStructureBlockStageDungeonProcedure.executeProcedure(deps("world", world, "x", x, "y", y, "z", z));
		return world.func_180495_p(new BlockPos(x, y, z));
	}

	@Test
	void stageDungeonPlacesTheGehenaLabWhichPlacesTheLabOnItsTick() {
		BlockState placed = placeStageDungeon(10, 80, -20);
		assertSame(StructureBlockGehenaLabBlock.block, placed.func_177230_c());
		// The first tick must record nothing and the second must record both pieces, which pins
		// the delay to exactly two ticks.
		tick(1);
		assertEquals(Collections.emptyList(), world.placements, "the tick is scheduled 2 ticks ahead");
		tick(1);
		assertEquals(2, world.placements.size());
		// The top piece lands 16 blocks below the block, at the same x and z: 80 − 16 = 64.
		assertTrue(world.placements.get(0).startsWith("assaultlilymod:gehenalab_top 10 64 -20 "), world.placements.get(0));
		assertTrue(world.placements.get(1).startsWith("assaultlilymod:gehenalab_bottom "), world.placements.get(1));
		// the draw gives each of the four horizontal facings
		Set<Direction> facings = EnumSet.noneOf(Direction.class);
		// If each facing were equally likely, the chance of missing one in 100 draws would be
		// about 4 × 0.75^100, near 10^-12.
		for (int i = 0; i < 100; i++)
			facings.add(placeStageDungeon(0, 80, 0).func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(EnumSet.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST), facings);
	}

	@Test
	void gehenaLabPlacesTopAndBottomTurnedToItsFacing() {
		// Each row holds a facing, the rotation name expected for both pieces, and the x and z
		// offsets of the bottom piece from the block. For NORTH the bottom lands at x 100 + 21 =
		// 121, y 36, z 200 − 21 = 179.
		Object[][] cases = {
				{Direction.WEST, "NONE", -21, -21},
				{Direction.NORTH, "CLOCKWISE_90", 21, -21},
				{Direction.EAST, "CLOCKWISE_180", 21, 21},
				{Direction.SOUTH, "COUNTERCLOCKWISE_90", -21, 21}};
		for (Object[] c : cases) {
			// Cleared for each case, so each assertion sees only that case's two placements.
			world.placements.clear();
			BlockPos pos = new BlockPos(100, 70, 200);
			BlockState placed = placeStageDungeon(100, 70, 200);
			// Overwriting the state before its tick replaces the randomly drawn facing with the
			// case's own.
			world.func_180501_a(pos, placed.func_206870_a(HorizontalBlock.field_185512_D, (Direction) c[0]), 3);
			tick(2);
			// For every facing the top sits at y 70 − 16 = 54 and the bottom at 70 − 34 = 36. Only
			// the bottom's x and z move with the rotation.
			assertEquals(Arrays.asList("assaultlilymod:gehenalab_top 100 54 200 " + c[1] + " NONE",
					"assaultlilymod:gehenalab_bottom " + (100 + (int) c[2]) + " 36 " + (200 + (int) c[3]) + " " + c[1] + " NONE"), world.placements, c[0].toString());
		}
	}

	@Test
	void gehenaLabBelowMinWorldYPlus35OnlyRemovesItself() {
		// MinWorldY is read through its procedure, so the threshold follows the world's floor. The
		// block at exactly this height places the lab, while the block one lower only removes
		// itself.
		int lowest = (int) MinWorldYProcedure.executeProcedure(Collections.emptyMap()) + 35;
		placeStageDungeon(0, lowest, 0);
		placeStageDungeon(5, lowest - 1, 5);
		tick(2);
		// Two placements in total means both come from the block at lowest.
		assertEquals(2, world.placements.size(), "placed at y = MinWorldY + 35: " + world.placements);
		assertTrue(world.placements.get(0).startsWith("assaultlilymod:gehenalab_top 0 " + (lowest - 16) + " 0 "), world.placements.get(0));
		assertSame(StructureBlockGehenaLabBlock.block, world.func_180495_p(new BlockPos(0, lowest, 0)).func_177230_c(), "left for the lab to replace");
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(5, lowest - 1, 5)).func_177230_c(), "removed one block lower");
	}

	@Test
	void rightClickOnAMachineOpensItsFirstPageThere() {
		Object[][] machines = {
				{RareSkillAwakenerBlock.block, RareSkillAwakenerGui00Gui.GuiContainerMod.class, RareSkillAwakenerGui00GuiWindow.class},
				{CharmManufacturingMachineBlock.block, CharmManufacturingMachineGui00Gui.GuiContainerMod.class, CharmManufacturingMachineGui00GuiWindow.class},
				{CharmModdingMachineBlock.block, CharmModdingMachineGui00Gui.GuiContainerMod.class, CharmModdingMachineGui00GuiWindow.class}};
		// the client's own right-click opens nothing: the server opens the window
		Minecraft client = Minecraft.func_71410_x();
		BlockPos clientPos = new BlockPos(0, 64, 0);
		client.field_71441_e.func_180501_a(clientPos, RareSkillAwakenerBlock.block.func_176223_P(), 3);
		client.field_71441_e.func_180495_p(clientPos).func_227031_a_(client.field_71441_e, client.field_71439_g, Hand.MAIN_HAND,
				new BlockRayTraceResult(new Vector3d(0.5, 65, 0.5), Direction.UP, clientPos, false));
		assertNull(client.field_71462_r);
		int x = 3;
		for (Object[] machine : machines) {
			// The machines sit 10 blocks apart on x (3, 13, 23), so each has its own position to
			// check.
			BlockPos pos = new BlockPos(x, 64, -5);
			world.func_180501_a(pos, ((Block) machine[0]).func_176223_P(), 3);
			world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(x + 0.5, 65, -4.5), Direction.UP, pos, false));
			assertSame(machine[1], player.field_71070_bA.getClass());
			// The open container must record the player, the world and the clicked position.
			GuiPage.PageContainer open = (GuiPage.PageContainer) player.field_71070_bA;
			assertSame(player, open.entity);
			assertSame(world, open.world);
			assertEquals(Arrays.asList(x, 64, -5), Arrays.asList(open.x, open.y, open.z));
			// The matching window class on the client shows that the open on the server reached
			// the client's screen.
			assertSame(machine[2], client.field_71462_r.getClass());
			x += 10;
		}
	}

}
