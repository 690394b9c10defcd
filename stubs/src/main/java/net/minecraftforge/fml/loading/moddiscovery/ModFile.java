// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * A folder of compiled classes with a META-INF/mods.toml; its classes are scanned with ASM for
 * their annotations, as Forge scans a mod jar.
 */
public class ModFile {
	/**
	 * Only the first modId in mods.toml is read, so a file that declares several mods gives just
	 * the first one here, while Forge parses every mods entry.
	 */
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private final Path root;
	private final String modId;
	private ModFileScanData scanResult;

	public ModFile(Path root) {
		this.root = root;
		try {
			Matcher matcher = MOD_ID.matcher(Files.readString(root.resolve("META-INF/mods.toml")));
			if (!matcher.find())
				throw new IllegalStateException("No modId in " + root.resolve("META-INF/mods.toml"));
			this.modId = matcher.group(1);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getModId() {
		return modId;
	}

	public ModFileScanData getScanResult() {
		if (scanResult == null) {
			scanResult = new ModFileScanData();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
					try (InputStream in = Files.newInputStream(file)) {
						new ClassReader(in).accept(new Scanner(scanResult), ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return scanResult;
	}

	/**
	 * Unlike Forge's scanner, this one records no method annotations and keeps only plain
	 * annotation values, so enum, array and nested annotation values are dropped.
	 */
	private static class Scanner extends ClassVisitor {
		private final ModFileScanData data;
		private Type clazz;

		Scanner(ModFileScanData data) {
			super(Opcodes.ASM9);
			this.data = data;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			clazz = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return collect(descriptor, ElementType.TYPE, clazz.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return collect(annotation, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor collect(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					values.put(name, value);
				}
			};
		}
	}

	/**
	 * The mod files on the class path: each folder or jar with a META-INF/mods.toml.
	 */
	public static List<ModFile> discover() {
		List<ModFile> found = new ArrayList<>();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml"))) {
				if (url.getProtocol().equals("jar")) {
					String jar = url.getPath().substring("file:".length(), url.getPath().indexOf("!/"));
					found.add(new ModFile(FileSystems.newFileSystem(Path.of(jar)).getPath("/")));
				} else {
					found.add(new ModFile(Path.of(url.toURI()).getParent().getParent()));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Failed to find the mod files", e);
		}
		return found;
	}
}
