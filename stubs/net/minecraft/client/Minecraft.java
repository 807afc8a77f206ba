// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;

/** The client: its own world and player, the screen shown, and a record of what the screens draw. No window, no pixels. */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer(this);
	private final TextureManager textureManager = new TextureManager(this);
	private final EntityRendererManager renderManager = new EntityRendererManager();
	private ClientPlayNetHandler connection;
	/** What was drawn, in order: "texture ...", "blit ...", "text ...", "button ..." (the stand-in's record). */
	public final List<String> drawn = new ArrayList<>();

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	/** Shows the screen (null: none), closing the one shown before. The scaled window is 427 x 240. */
	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	/** Logs in to the integrated server as that player: a new client world with its own client player. */
	public void connect(ServerPlayerEntity player) {
		field_71462_r = null;
		connection = new ClientPlayNetHandler(player);
		field_71441_e = new ClientWorld();
		field_71439_g = new ClientPlayerEntity(this, field_71441_e, player.func_146103_bH());
		field_71439_g.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		field_71441_e.func_217376_c(field_71439_g);
	}
}
