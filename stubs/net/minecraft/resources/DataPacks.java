// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.resources;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/** The data packs on the classpath: every data/<namespace>/<folder>/**.json, each id with the files of every pack that has it. */
public class DataPacks {
	public static Map<ResourceLocation, List<JsonObject>> read(String folder) {
		Map<ResourceLocation, List<JsonObject>> found = new TreeMap<>();
		try {
			Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				// Only data folders on disk are read; those inside jar files are skipped, unlike
				// the game, which loads packs from mod jars and zip files.
				if (!"file".equals(root.getProtocol()))
					continue;
				try (Stream<Path> namespaces = Files.list(Paths.get(root.toURI()))) {
					for (Path namespace : (Iterable<Path>) namespaces::iterator)
						readNamespace(namespace.resolve(folder), namespace.getFileName().toString(), found);
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Couldn't read the data packs", e);
		}
		return found;
	}

	private static void readNamespace(Path dir, String namespace, Map<ResourceLocation, List<JsonObject>> found) throws IOException {
		if (!Files.isDirectory(dir))
			return;
		try (Stream<Path> files = Files.walk(dir)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String relative = dir.relativize(file).toString().replace('\\', '/');
				if (!relative.endsWith(".json"))
					continue;
				try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
					found.computeIfAbsent(new ResourceLocation(namespace, relative.substring(0, relative.length() - 5)), k -> new ArrayList<>())
							.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		}
	}
}
