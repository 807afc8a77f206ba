/*
 * Tests the mod's entities: renderers against their source files, tentacle anchoring, lily
 * ownership modes, breeding, regeneration, and the boss's behavior near tentacles and with no
 * player near. The renderer test lists the renderer sources on disk, pulls texture paths out of
 * them with a regex and finds the matching entity type by reflection. It then renders one instance
 * into a recording buffer and compares the drawn layers. The other tests spawn entities in the
 * test world, set persistent data, advance ticks and read the state back.
 */
package mp5.k3i5h4.assaultlilymod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import mp5.k3i5h4.assaultlilymod.block.SpawnerOctaresBlock;
import mp5.k3i5h4.assaultlilymod.entity.BugEntity;
import mp5.k3i5h4.assaultlilymod.entity.KaedeJNouvelEntity;
import mp5.k3i5h4.assaultlilymod.entity.KuoShenlinEntity;
import mp5.k3i5h4.assaultlilymod.entity.OctaresBossSpEntity;
import mp5.k3i5h4.assaultlilymod.entity.OctaresTentacleEntity;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkDestroyItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkFollowItem;
import mp5.k3i5h4.assaultlilymod.item.HeadMarkWaitItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;

class EntitiesTest extends GameTestBase {
	/**
	 * Captures a quoted texture path under the mod's entity textures. The first match in a file is
	 * taken as the base texture and later ones as glow layers.
	 */
	private static final Pattern TEXTURE = Pattern.compile("\"(assaultlilymod:textures/entities/[^\"]+\\.png)\"");

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void eachRendererFileDrawsItsEntityWithItsTextures() throws Exception {
		List<String> names = new ArrayList<>(), glowing = new ArrayList<>();
		// The path is relative, so the test must run from the project root.
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("src/main/java/mp5/k3i5h4/assaultlilymod/entity/renderer"), "*Renderer.java")) {
			for (Path file : files) {
				String name = file.getFileName().toString().replace("Renderer.java", "");
				names.add(name);
				// Joining split literals first lets a path written as "a" + "b" match as one
				// string.
				Matcher m = TEXTURE.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("\" + \"", ""));
				List<String> textures = new ArrayList<>();
				while (m.find()) {
					textures.add(m.group(1));
					// substring(15) drops the 15-character "assaultlilymod:" prefix, leaving a
					// path under /assets/assaultlilymod/.
					assertNotNull(getClass().getResource("/assets/assaultlilymod/" + m.group(1).substring(15)), m.group(1));
				}
				// Each XRenderer.java must have an entity class XEntity whose static field entity
				// holds its type.
				EntityType<?> type = (EntityType<?>) Class.forName("mp5.k3i5h4.assaultlilymod.entity." + name + "Entity").getField("entity").get(null);
				Entity entity = type.func_200721_a(world);
				EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
				assertNotNull(renderer, name);
				// The renderer's own texture must be the first one found in its source.
				assertEquals(textures.get(0), renderer.func_110775_a(entity).toString(), name);
				IRenderTypeBuffer.Recording buffer = new IRenderTypeBuffer.Recording();
				renderer.func_225623_a_(entity, 0f, 0f, new MatrixStack(), buffer, 15728880);
				List<String> drawn = new ArrayList<>();
				for (Map.Entry<RenderType, List<IRenderTypeBuffer.Vertex>> e : buffer.getDrawn().entrySet()) {
					// An empty vertex list fails, so every recorded layer must actually draw.
					assertFalse(e.getValue().isEmpty(), name + " " + e.getKey());
					drawn.add(e.getKey().getKind() + " " + e.getKey().getTexture());
				}
				// The expected layers are the base texture as entity_cutout_no_cull, then one eyes
				// layer per further texture, in source order.
				List<String> expected = new ArrayList<>(Arrays.asList("entity_cutout_no_cull " + textures.get(0)));
				for (String glow : textures.subList(1, textures.size()))
					expected.add("eyes " + glow);
				assertEquals(expected, drawn, name);
				if (textures.size() > 1)
					glowing.add(name);
			}
		}
		// There are seventeen renderer files, and only these five have a glow layer.
		assertEquals(17, names.size());
		assertEquals(new TreeSet<>(Arrays.asList("Bug", "BugRestored", "Kraken", "KrakenRestored", "OctaresBossSp")), new TreeSet<>(glowing));
	}

	@Test
	void octaresTentacleStaysWhereItFirstSpawned() {
		MobEntity tentacle = spawn(OctaresTentacleEntity.entity, 3, 64, 4);
		// After spawn finalization, the teleports below must not move the tentacle from 3, 64, 4.
		tentacle.func_213386_a(world, new DifficultyInstance(), SpawnReason.COMMAND, null, null);
		for (int i = 0; i < 2; i++) {
			tentacle.func_70107_b(10, 70, -5);
			tick(1);
			assertEquals("3.0 64.0 4.0", tentacle.func_226277_ct_() + " " + tentacle.func_226278_cu_() + " " + tentacle.func_226281_cx_());
		}
	}

	private static String lilyState(LivingEntity lily, ServerPlayerEntity owner) {
		CompoundNBT data = lily.getPersistentData();
		Item head = lily.func_184582_a(EquipmentSlotType.HEAD).func_77973_b();
		// The head slot item maps to a mark name; anything else reads as none.
		String mark = head == HeadMarkFollowItem.block ? "follow" : head == HeadMarkWaitItem.block ? "wait" : head == HeadMarkDestroyItem.block ? "destroy" : "none";
		return owner.messages + " " + mark + " " + data.func_74769_h("aiMode") + " " + data.func_74767_n("notFollowOwner") + " " + data.func_74767_n("notMove") + " "
				+ data.func_74767_n("attackMonster");
	}

	@Test
	void rightClickingAnOwnedLilyCyclesFollowWaitDestroy() {
		TameableEntity lily = spawn(KaedeJNouvelEntity.entity, 2, 0, 0);
		lily.func_193101_c(player);
		// Each click adds one message and moves the mode. Follow sets aiMode 1. Wait sets aiMode 2
		// with notFollowOwner and notMove. Destroy sets aiMode 0 with notFollowOwner and
		// attackMonster. The fourth click returns to follow.
		String[] expected = {"[Follow] follow 1.0 false false false", "[Follow, Wait] wait 2.0 true true false",
				"[Follow, Wait, Destroy] destroy 0.0 true false true", "[Follow, Wait, Destroy, Follow] follow 1.0 false false false"};
		for (String state : expected) {
			player.func_190775_a(lily, Hand.MAIN_HAND);
			assertEquals(state, lilyState(lily, player));
		}
	}

	@Test
	void strangersAndUntamedLiliesIgnoreRightClicks() {
		TameableEntity owned = spawn(KaedeJNouvelEntity.entity, 2, 0, 0);
		owned.func_193101_c(player);
		ServerPlayerEntity yuyu = server.joinPlayer("Yuyu");
		// A player who is not the owner changes nothing, and neither that player nor the owner
		// gets a message.
		yuyu.func_190775_a(owned, Hand.MAIN_HAND);
		assertEquals("[] none 0.0 false false false", lilyState(owned, yuyu));
		assertTrue(player.messages.isEmpty());
		TameableEntity wild = spawn(KaedeJNouvelEntity.entity, 4, 0, 0);
		// An untamed lily ignores even the test player.
		player.func_190775_a(wild, Hand.MAIN_HAND);
		assertEquals("[] none 0.0 false false false", lilyState(wild, player));
	}

	@Test
	void twoLiliesBreedALilyOfTheirKind() {
		TameableEntity lily = spawn(KuoShenlinEntity.entity, 2, 0, 0), mate = spawn(KuoShenlinEntity.entity, 3, 0, 0);
		// The child of two lilies is of their entity type.
		assertSame(KuoShenlinEntity.entity, lily.func_241840_a(world, mate).func_200600_R());
	}

	@Test
	void onlyATamedLilyIsRegeneratedByAKill() {
		TameableEntity tamed = spawn(KaedeJNouvelEntity.entity, 2, 0, 0), wild = spawn(KaedeJNouvelEntity.entity, 4, 0, 0);
		tamed.func_193101_c(player);
		for (TameableEntity lily : new TameableEntity[]{tamed, wild})
			spawn(BugEntity.entity, 3, 0, 0).func_70097_a(DamageSource.func_76358_a(lily), 100);
		EffectInstance regeneration = tamed.func_70660_b(Effects.field_76428_l);
		// Only the tamed attacker gets regeneration, for 300 ticks at amplifier 2.
		assertEquals("300 2", regeneration.func_76459_b() + " " + regeneration.func_76458_c());
		assertFalse(wild.func_70644_a(Effects.field_76428_l));
	}

	@Test
	void octaresNearATentacleTurnsInvulnerableAndHeals() {
		LivingEntity boss = spawn(OctaresBossSpEntity.entity, 5, 10, 5);
		// The boss's spawn point is set to its own position.
		boss.getPersistentData().func_74780_a("xSpawn", 5);
		boss.getPersistentData().func_74780_a("ySpawn", 10);
		boss.getPersistentData().func_74780_a("zSpawn", 5);
		// With a tentacle 7 blocks away on x, the boss heals 0.2 (10 to 10.2), and a command
		// running as the boss makes it invulnerable.
		MobEntity tentacle = spawn(OctaresTentacleEntity.entity, 12, 10, 5);
		tentacle.func_213386_a(world, new DifficultyInstance(), SpawnReason.COMMAND, null, null);
		boss.func_70606_j(10);
		tick(1);
		assertEquals(10.2f, boss.func_110143_aJ(), 1e-4);
		assertEquals(Arrays.asList("/data modify entity @s Invulnerable set value 1"), commands());
		assertSame(boss, server.func_195571_aL().sent.get(0).source.func_197022_f());

		tentacle.func_70106_y();
		// With that tentacle gone and the only remaining one 9 blocks away, health stays at 10.2
		// and a second command clears invulnerability.
		MobEntity far = spawn(OctaresTentacleEntity.entity, 14, 10, 5);
		far.func_213386_a(world, new DifficultyInstance(), SpawnReason.COMMAND, null, null);
		boss.func_213293_j(0.1, 0, 0);
		tick(1);
		assertEquals(10.2f, boss.func_110143_aJ(), 1e-4);
		assertEquals("/data modify entity @s Invulnerable set value 0", commands().get(1));
	}

	@Test
	void octaresWithoutPlayersNearGoesBackIntoItsSpawner() {
		LivingEntity boss = spawn(OctaresBossSpEntity.entity, 300, 64, 300);
		CompoundNBT data = boss.getPersistentData();
		data.func_74780_a("xSpawn", 290);
		data.func_74780_a("ySpawn", 60);
		data.func_74780_a("zSpawn", 295);
		// These values must reappear in the spawner's tile data.
		data.func_74780_a("countEffectTick", 37);
		data.func_74780_a("spawnDir", 2);
		data.func_74757_a("cannotSummonMinions2", true);
		boss.func_70606_j(15);
		tick(1);
		BlockPos spawner = new BlockPos(290, 60, 295);
		assertSame(SpawnerOctaresBlock.block, world.func_180495_p(spawner).func_177230_c());
		CompoundNBT tileData = world.func_175625_s(spawner).getTileData();
		// restHP takes the boss's health of 15, and the flags keep their values, with unset ones
		// read as false.
		assertEquals("15.0 37.0 2.0 false true false", tileData.func_74769_h("restHP") + " " + tileData.func_74769_h("countEffectTick") + " "
				+ tileData.func_74769_h("spawnDir") + " " + tileData.func_74767_n("cannotSummonMinions1") + " " + tileData.func_74767_n("cannotSummonMinions2")
				+ " " + tileData.func_74767_n("cannotSummonMinions3"));
		// Once stored back in its spawner, the boss is dead and gone from the world's entity list.
		assertFalse(boss.func_70089_S());
		assertFalse(world.getEntities().contains(boss));
	}

	@Test
	void octaresStaysWhenAPlayerIsNearOrItHasNoSpawnPoint() {
		// near stands 40 blocks out with only a spawn y, and lost is far away with no ySpawn.
		// Neither is stored: no tile entity appears at either would-be spawner position.
		LivingEntity near = spawn(OctaresBossSpEntity.entity, 40, 0, 0), lost = spawn(OctaresBossSpEntity.entity, 300, 0, 300);
		near.getPersistentData().func_74780_a("ySpawn", 5);
		lost.getPersistentData().func_74780_a("xSpawn", 300);
		lost.getPersistentData().func_74780_a("zSpawn", 300);
		tick(1);
		assertTrue(near.func_70089_S() && lost.func_70089_S());
		assertNull(world.func_175625_s(new BlockPos(0, 5, 0)));
		assertNull(world.func_175625_s(new BlockPos(300, 0, 300)));
		// A boss that stays keeps ticking: its effect counter reaches 1 and it has the checked
		// effect.
		assertEquals(1.0, near.getPersistentData().func_74769_h("countEffectTick"));
		assertTrue(near.func_70644_a(Effects.field_76444_x));
	}
}
