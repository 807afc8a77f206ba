// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Forge's part of loading, once per game: scans the classes in the game's folder for annotations, constructs each @Mod class with its own mod
 * bus, registers its @Mod.EventBusSubscriber classes, then fires the registry events, common setup, client setup and the model registry event.
 */
public class ModLoader {
	private static final List<String> GAME_PACKAGES = Arrays.asList("net.minecraft.", "net.minecraftforge.", "com.mojang.", "host.");
	private static boolean loaded;

	public static synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		ModFileScanData scanData = scan();
		List<IEventBus> modBuses = new ArrayList<>();
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			if (!annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				continue;
			String modid = (String) annotation.getAnnotationData().get("value");
			ModList.get().files.put(modid, new ModFileInfo(new ModFile(scanData)));
			ModLoadingContext.get().setActiveNamespace(modid);
			FMLJavaModLoadingContext.begin();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			try {
				ModList.get().mods.put(modid, load(annotation).getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to construct mod " + modid, e);
			}
			for (ModFileScanData.AnnotationData subscriber : scanData.getAnnotations()) {
				if (!subscriber.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
					continue;
				Mod.EventBusSubscriber info = load(subscriber).getAnnotation(Mod.EventBusSubscriber.class);
				if ((info.modid().isEmpty() || info.modid().equals(modid)) && Arrays.asList(info.value()).contains(FMLEnvironment.dist))
					(info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(load(subscriber));
			}
			modBuses.add(modBus);
		}
		// Registries fire in the order ForgeRegistries.all gives, while Forge fires blocks first,
		// then items, then the rest.
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			modBuses.forEach(bus -> bus.post(new RegistryEvent.Register<>(registry)));
		// Each stage runs here on one thread, mod after mod, where Forge runs common and client
		// setup on parallel worker threads.
		modBuses.forEach(bus -> bus.post(new FMLCommonSetupEvent()));
		modBuses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
		modBuses.forEach(bus -> bus.post(new ModelRegistryEvent()));
		Minecraft.func_71410_x().func_175598_ae().loadEntityRenderers();
	}

	private static Class<?> load(ModFileScanData.AnnotationData annotation) {
		try {
			return Class.forName(annotation.getClassType().getClassName(), true, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The runtime annotations of every class in the folder the game's classes were loaded from, but the game's own. */
	private static ModFileScanData scan() {
		ModFileScanData data = new ModFileScanData();
		try {
			// Mods are found among the game's own classes, with no mod jars or mods.toml read as
			// Forge does.
			Path root = Paths.get(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			List<Path> classFiles;
			try (Stream<Path> files = Files.walk(root)) {
				classFiles = new ArrayList<>();
				files.filter(file -> file.toString().endsWith(".class")).sorted().forEach(classFiles::add);
			}
			for (Path file : classFiles) {
				String relative = root.relativize(file).toString().replace('\\', '/');
				String name = relative.substring(0, relative.length() - 6).replace('/', '.');
				if (GAME_PACKAGES.stream().anyMatch(name::startsWith))
					continue;
				Class<?> type = Class.forName(name, false, Thread.currentThread().getContextClassLoader());
				for (Annotation annotation : type.getDeclaredAnnotations()) {
					// Only @Mod's value is kept and only class-level runtime annotations are seen,
					// unlike Forge's bytecode scan.
					HashMap<String, Object> values = new HashMap<>();
					if (annotation instanceof Mod)
						values.put("value", ((Mod) annotation).value());
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type), type.getName(), values));
				}
			}
		} catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Failed to scan the mods", e);
		}
		return data;
	}
}
