import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Plays the host: loads the mod through the stand-in loader and prints what it registered.
 */
public class Play {
	public static void main(String[] args) {
		ModLoader.load(Dist.CLIENT);
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			for (Object value : registry.getValues()) {
				String name = String.valueOf(((net.minecraftforge.registries.IForgeRegistryEntry<?>) value).getRegistryName());
				if (name.startsWith("bladeandsorcery:"))
					System.out.println(registry.getRegistrySuperType().getSimpleName() + " " + name);
			}
		}
	}
}
