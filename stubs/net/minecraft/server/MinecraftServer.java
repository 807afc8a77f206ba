// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.client.Minecraft;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.world.server.ServerWorld;

/** The integrated server: one world, its scoreboard, the data packs' advancements, and the command manager. */
public class MinecraftServer {
	private final Scoreboard scoreboard = new Scoreboard();
	private final AdvancementManager advancementManager = new AdvancementManager();
	private final Commands commands = new Commands();
	private final ServerWorld overworld;

	public MinecraftServer() {
		overworld = new ServerWorld(this);
	}

	public ServerWorld func_241755_D_() {
		return overworld;
	}

	public Scoreboard func_200251_aP() {
		return scoreboard;
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	/** A player logs in to the overworld; the local client plays as them. */
	public ServerPlayerEntity joinPlayer(String name) {
		ServerPlayerEntity player = new ServerPlayerEntity(this, overworld,
				new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
		overworld.func_217376_c(player);
		Minecraft.func_71410_x().connect(player);
		return player;
	}
}
