// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/** The server's commands are the game's: what is sent is recorded, not run. */
public class Commands {
	/** Each command sent, with its source (the stand-in's record). */
	public final List<Sent> sent = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		sent.add(new Sent(source, command));
		return 1;
	}

	public static class Sent {
		public final CommandSource source;
		public final String command;

		Sent(CommandSource source, String command) {
			this.source = source;
			this.command = command;
		}

		@Override
		public String toString() {
			return command;
		}
	}
}
