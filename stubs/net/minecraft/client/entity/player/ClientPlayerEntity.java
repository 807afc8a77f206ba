// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	private final Minecraft minecraft;

	public ClientPlayerEntity(Minecraft minecraft, ClientWorld world, GameProfile profile) {
		super(world, profile);
		this.minecraft = minecraft;
	}

	/** Closes the window: the server closes its container, the client its screen. */
	@Override
	public void func_71053_j() {
		// Direct server call here; the game sends a close-window packet instead.
		minecraft.func_147114_u().serverPlayer().func_71053_j();
		super.func_71053_j();
		minecraft.func_147108_a(null);
	}
}
