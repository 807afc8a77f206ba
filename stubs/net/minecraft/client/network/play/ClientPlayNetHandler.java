// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client.network.play;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

/** The client's connection: on the integrated server, straight to the player it plays as. */
public class ClientPlayNetHandler {
	private final ServerPlayerEntity serverPlayer;

	public ClientPlayNetHandler(ServerPlayerEntity serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	public ServerPlayerEntity serverPlayer() {
		return serverPlayer;
	}

	/** The tab list entry of a player on the server, or null. */
	public NetworkPlayerInfo func_175102_a(UUID id) {
		PlayerEntity player = serverPlayer.field_70170_p.func_217371_b(id);
		return player instanceof ServerPlayerEntity ? new NetworkPlayerInfo(((ServerPlayerEntity) player).field_71134_c.func_73081_b()) : null;
	}
}
