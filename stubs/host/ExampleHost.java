// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): the example host, doing the game's part for a few player steps.
package host;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod, then a player places the rare skill awakener, puts in an Awakening Core and presses "Awaken". */
public class ExampleHost {
	private static final String[] SKILLS = {"regista", "charisma", "heliosphere", "lunatic_trancer", "phantasm", "reason_of_the_world"};

	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		ModLoader.loadMods();
		System.out.println("Loaded: " + ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ITEMS.getValues().size() + " items, "
				+ ForgeRegistries.ENTITIES.getValues().size() + " entity types, " + ForgeRegistries.POTIONS.getValues().size() + " effects, "
				+ ForgeRegistries.CONTAINERS.getValues().size() + " GUI containers");

		MinecraftServer server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = server.joinPlayer("Riri");
		player.func_195068_e(1395);
		System.out.println("Riri joins at level " + player.field_71068_ca + " (" + player.field_71067_cb + " XP points)");

		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_180501_a(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("assaultlilymod:rare_skill_awakener")).func_176223_P(), 3);
		world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5, 65, 0.5), Direction.UP, pos, false));
		Minecraft minecraft = Minecraft.func_71410_x();
		System.out.println("Right-click on the awakener opens " + minecraft.field_71462_r.getClass().getSimpleName());

		Slot core = ((Supplier<Map<Integer, Slot>>) player.field_71070_bA).get().get(0);
		core.func_75215_d(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("assaultlilymod:awakening_core"))));
		System.out.println("Slot 0 holds " + core.func_75211_c());
		for (Widget button : minecraft.field_71462_r.field_230710_m_)
			if (button.func_230458_i_().func_150261_e().equals("Awaken"))
				((Button) button).func_230930_b_();

		for (int tick = 0; tick < 5; tick++)
			world.func_72835_b(() -> true);
		for (String skill : SKILLS)
			for (String kind : new String[]{"get_", "select_"}) {
				Advancement advancement = server.func_191949_aK().func_192778_a(new ResourceLocation("assaultlilymod", kind + skill));
				if (player.func_192039_O().func_192747_a(advancement).func_192105_a())
					System.out.println("Advancement granted: " + advancement.func_192067_g());
			}
		System.out.println("Slot 0 now holds " + core.func_75211_c() + "; Riri is at level " + player.field_71068_ca + " (" + player.field_71067_cb + " XP points)");
		ScoreObjective magi = server.func_200251_aP().func_96518_b("ALMagi");
		System.out.println("Magi after 5 ticks: " + (magi == null ? 0 : server.func_200251_aP().func_96529_a(player.func_195047_I_(), magi).func_96652_c()));
	}
}
