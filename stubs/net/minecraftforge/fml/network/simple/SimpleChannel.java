// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

/** A loopback channel: a message sent to the server is encoded, decoded and handled there, with the local client's server player as its sender. */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Object[]> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name, String protocolVersion) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Object[] registered : messages.values())
			if ((int) registered[0] == index)
				throw new IllegalArgumentException("Message index " + index + " is already registered on " + name);
		messages.put(messageType, new Object[]{index, encoder, decoder, messageConsumer});
	}

	/** The message types registered, each with its index. */
	public Map<Class<?>, Integer> registered() {
		Map<Class<?>, Integer> indexes = new HashMap<>();
		messages.forEach((type, registration) -> indexes.put(type, (Integer) registration[0]));
		return indexes;
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Object[] registration = messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		((BiConsumer<M, PacketBuffer>) registration[1]).accept(message, buffer);
		M received = ((Function<PacketBuffer, M>) registration[2]).apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.func_71410_x().func_147114_u().serverPlayer());
		((BiConsumer<M, Supplier<NetworkEvent.Context>>) registration[3]).accept(received, () -> context);
	}
}
