// Stand-in for LaunchWrapper's class loader: defines game and mod classes through the transformers.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.*;

public class LaunchClassLoader extends ClassLoader {
	private final Map<String, Class<?>> cachedClasses = new HashMap<>();
	private final List<IClassTransformer> transformers = new ArrayList<>();

	public LaunchClassLoader(ClassLoader parent) { super(parent); }

	@Override
	public Class<?> loadClass(String name) throws ClassNotFoundException { return findClass(name); }

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		if (!name.matches("net\\.minecraft\\.(class_|server\\.).*|me\\.meltano\\..*")) return getParent().loadClass(name);
		Class<?> loaded = cachedClasses.get(name);
		if (loaded != null) return loaded;
		try {
			if (Launch.classLoader == null) Launch.launch(this);
			byte[] bytes = getClassBytes(name);
			for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
			loaded = defineClass(name, bytes, 0, bytes.length);
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
		cachedClasses.put(name, loaded);
		return loaded;
	}

	public byte[] getClassBytes(String name) throws IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	public void registerTransformer(String name) throws Exception {
		transformers.add((IClassTransformer) loadClass(name).getConstructor().newInstance());
	}

	public List<IClassTransformer> getTransformers() { return transformers; }

	/**
	 * Empty here; LaunchWrapper's version makes classes with this prefix load through the parent
	 * loader.
	 */
	public void addClassLoaderExclusion(String prefix) {}

	/**
	 * Always empty here, unlike LaunchWrapper, which returns its classpath URLs.
	 */
	public List<URL> getSources() { return List.of(); }
}
