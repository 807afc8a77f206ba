// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client.world;

import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld() {
		super(true, new Scoreboard());
	}
}
