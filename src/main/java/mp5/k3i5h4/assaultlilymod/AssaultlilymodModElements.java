/*
 * Shared registry of mod content. The constructor discovers element classes through the mod's
 * annotation scan, sorts them by sortid and calls each one's initElements. Those calls add
 * suppliers to the public lists, which the mod class drains during registry events. Elements keep
 * a reference to this object and write to its lists directly. Network messages get consecutive IDs
 * on the shared channel, in the order addNetworkMessage is called.
 */
package mp5.k3i5h4.assaultlilymod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class AssaultlilymodModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Effect>> effects = new ArrayList<>();
	public final List<Supplier<TileEntityType<?>>> tileEntities = new ArrayList<>();
	public final List<Supplier<ContainerType<?>>> containers = new ArrayList<>();
	/**
	 * Next free packet ID. It starts at 0, so the first registered message gets 0, the second gets
	 * 1, and so on.
	 */
	private int messageID = 0;

	public AssaultlilymodModElements() {
		// One try covers the whole loop, so an exception from any one class ends the scan.
		// Elements added before it are kept and are still sorted and initialized.
		try {
			ModFileScanData scanData = ModList.get().getModFileById("assaultlilymod").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = scanData.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// A class counts only if it carries Tag, its direct superclass is ModElement, and
				// it has a public constructor taking exactly this class. A subclass of a subclass
				// is skipped.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == AssaultlilymodModElements.ModElement.class)
						elements.add((AssaultlilymodModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting is by ascending sortid, so 121 comes before 124. Ties keep their scan order
		// because Collections.sort is stable. This order decides the order in which suppliers land
		// in each list.
		Collections.sort(elements);
		elements.forEach(AssaultlilymodModElements.ModElement::initElements);
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		AssaultlilymodMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Effect>> getEffects() {
		return effects;
	}

	public List<Supplier<TileEntityType<?>>> getTileEntities() {
		return tileEntities;
	}

	public List<Supplier<ContainerType<?>>> getContainers() {
		return containers;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AssaultlilymodModElements elements;
		protected final int sortid;

		public ModElement(AssaultlilymodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		/**
		 * Plain subtraction: comparing 126 with 129 gives -3, so the element with 126 sorts first.
		 */
		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
