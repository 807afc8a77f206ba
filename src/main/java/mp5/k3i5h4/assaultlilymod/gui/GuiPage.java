/*
 * Holds the parts the machine GUI pages share. open writes a block position into the opening
 * packet, and PageContainer reads it back on both sides. ButtonMessage carries a button id with
 * that position to the server, where a page's ButtonAction runs on the main thread. Because
 * buttons send back the container's position, a page change keeps pointing at the same block.
 */
package mp5.k3i5h4.assaultlilymod.gui;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/** What the machine GUI pages share: opening a page at a position, its container, and the message of a button pressed on it. */
public class GuiPage {
	public static void open(Entity entity, int x, int y, int z, ContainerType<?> containerType, String title) {
		// Other entities, including client-side players, are ignored, so callers can call this on
		// either side.
		if (entity instanceof ServerPlayerEntity) {
			BlockPos _bpos = new BlockPos(x, y, z);
			// openGui calls createMenu to build the server container and sends the position, the
			// last argument, to the client, which builds its own container from it.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(title);
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// A fresh buffer holds the same position, so the server container reads it
					// just as the client one does.
					return containerType.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}

	public static class PageContainer extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		public PageContainer(ContainerType<?> containerType, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// The buffer must begin with a block position, as written by GuiPage.open.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public interface ButtonAction {
		void handle(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	public static class ButtonMessage {
		/**
		 * These travel as four ints in the order buttonID, x, y, z; buffer and the buffer
		 * constructor must keep that order.
		 */
		final int buttonID, x, y, z;

		public ButtonMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		void handle(Supplier<NetworkEvent.Context> contextSupplier, ButtonAction action) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action runs later on the server's main thread, not the network thread, with
			// getSender as the player; the packet is marked handled at once.
			context.enqueueWork(() -> action.handle(context.getSender(), buttonID, x, y, z));
			context.setPacketHandled(true);
		}
	}
}
