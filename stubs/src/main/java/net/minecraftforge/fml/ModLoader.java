// Stand-in for Forge 28's loader (stubs/), and the start of the mod in the stand-in: it does Forge's part and no more.
// It reads the mod id from META-INF/mods.toml, scans the mod's classes with ASM, constructs its @Mod class, posts the
// registry events (blocks, items, then the others), filling the @ObjectHolder fields after each, then FMLCommonSetupEvent
// and, on the client, ModelRegistryEvent; startServer posts RegisterDimensionsEvent as a server starts.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	/** The namespace a registry name without one takes: the mod's while it loads. */
	public static String activeNamespace = "minecraft";
	private static final IForgeRegistry<?>[] REGISTRIES = {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BIOMES,
			ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOD_DIMENSIONS};
	private static boolean loaded;

	/** Loads the mod found on the class path, once; client also registers its renderers. */
	public static synchronized void load(boolean client) throws Exception {
		if (loaded)
			return;
		loaded = true;
		// Only the first META-INF/mods.toml on the class path is read, and only its first modId is
		// taken, whereas Forge loads every mod it finds.
		URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		String toml;
		try (InputStream in = modsToml.openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			toml = scanner.useDelimiter("\\A").next();
		}
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		if (!modId.find())
			throw new IllegalStateException("mods.toml names no modId");
		// The class root must be a directory, because Paths.get cannot open the URI of a mods.toml
		// inside a jar, while Forge scans jars.
		ModFileScanData scanData = scan(Paths.get(modsToml.toURI()).getParent().getParent());
		new ModList(modId.group(1), new ModFileInfo(new ModFile(scanData)));
		activeNamespace = modId.group(1);
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : REGISTRIES) {
			modBus.post(new RegistryEvent.Register<>((ForgeRegistry<?>) registry));
			fillObjectHolders(scanData, (ForgeRegistry<?>) registry);
		}
		// No client setup, inter-mod or load-complete events follow, while Forge posts them after
		// common setup.
		modBus.post(new FMLCommonSetupEvent());
		if (client)
			modBus.post(new ModelRegistryEvent());
	}

	public static void startServer() {
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
	}

	/** Starts the mod as a client with a server, then prints what it registered, per registry. */
	public static void main(String[] args) throws Exception {
		load(true);
		startServer();
		for (IForgeRegistry<?> registry : REGISTRIES)
			System.out.println(((ForgeRegistry<?>) registry).getRegistrySuperType().getSimpleName() + ": "
					+ registry.getKeys().stream().filter(key -> key.func_110624_b().equals(activeNamespace)).map(ResourceLocation::toString).collect(Collectors.joining(", ")));
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type type;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						type = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return collect(scanData, descriptor, ElementType.TYPE, type, type.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return collect(scanData, annotation, ElementType.FIELD, type, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
		}
		return scanData;
	}

	private static AnnotationVisitor collect(ModFileScanData scanData, String descriptor, ElementType target, Type owner, String member) {
		Map<String, Object> values = new HashMap<>();
		scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, owner, member, values));
		// Only plain values are kept; enum, array and nested annotation values are dropped, though
		// Forge's scanner records them.
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}

	/** Sets each @ObjectHolder field of the registry's type to its entry, as Forge does, though the field is final. */
	private static <V extends IForgeRegistryEntry<V>> void fillObjectHolders(ModFileScanData scanData, ForgeRegistry<V> registry) throws Exception {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			// A class-level @ObjectHolder is collected but ignored here; Forge applies it to the
			// class's public static final fields, named by field name.
			if (annotation.getTargetType() != ElementType.FIELD || !annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			V value = registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value")));
			if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()) || value == null)
				continue;
			Object base = unsafe.getClass().getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
			long offset = (Long) unsafe.getClass().getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
			unsafe.getClass().getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		}
	}
}
