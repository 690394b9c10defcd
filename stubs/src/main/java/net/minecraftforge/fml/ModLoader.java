// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;

/**
 * Loads the mods on the class path once per run, in the steps Forge takes: build each @Mod class
 * with its mod event bus, fire the registry events (blocks, then items, then the rest), each followed
 * by filling the @ObjectHolder fields of its type, then common setup and, for a client, ModelRegistryEvent.
 */
public class ModLoader {
	private static Dist loadedDist;

	public static synchronized void load(Dist dist) {
		if (loadedDist != null)
			return;
		loadedDist = dist;
		ModList modList = ModList.get();
		for (ModFile file : ModFile.discover()) {
			ModFileScanData scan = modList.getModFileById(file.getModId()).getFile().getScanResult();
			for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
				if (data.getTargetType() == ElementType.TYPE && data.getAnnotationType().equals(Type.getType(Mod.class)))
					loadMod((String) data.getAnnotationData().get("value"), data.getClassType().getClassName(), scan, dist);
			}
		}
	}

	public static Dist getDist() {
		return loadedDist;
	}

	private static void loadMod(String modId, String className, ModFileScanData scan, Dist dist) {
		IEventBus modBus = new EventBus();
		ModLoadingContext.get().setActiveNamespace(modId);
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		try {
			ModList.get().mods.put(modId, Class.forName(className).getConstructor().newInstance());
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
				modBus.post(new RegistryEvent.Register<>(registry));
				fillHolders(scan, registry);
			}
			modBus.post(new FMLCommonSetupEvent());
			if (dist == Dist.CLIENT)
				modBus.post(new ModelRegistryEvent());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to load mod " + modId, e);
		} finally {
			ModLoadingContext.get().setActiveNamespace("minecraft");
		}
	}

	/**
	 * After each registry's event, the holders of that registry's type get their entries; a holder
	 * whose name was not registered stays null, as in Forge.
	 */
	private static void fillHolders(ModFileScanData scan, IForgeRegistry<?> registry) throws ReflectiveOperationException {
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			ResourceLocation name = new ResourceLocation((String) data.getAnnotationData().get("value"));
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && registry.getValue(name) != null)
				setStatic(field, registry.getValue(name));
		}
	}

	/**
	 * JDK 17 refuses to set a static final field by reflection; Unsafe does it, as Forge does.
	 */
	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		if (!Modifier.isStatic(field.getModifiers()))
			throw new IllegalStateException("Object holder " + field + " is not static");
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
