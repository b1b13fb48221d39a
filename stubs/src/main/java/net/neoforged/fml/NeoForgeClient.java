// Stand-in NeoForge client launcher: does the host's part for the mods on the classpath.
package net.neoforged.fml;

import com.mojang.brigadier.CommandDispatcher;

import java.lang.reflect.Method;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;

public final class NeoForgeClient {
    public static void main(String[] args) throws Exception {
        // The classes of each mod file: the folder or jar that holds its neoforge.mods.toml.
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                FileSystems.newFileSystem(uri, Map.of());
            }
            Path root = Path.of(uri).getParent().getParent();
            for (Path file : (Iterable<Path>) Files.walk(root).filter(file -> file.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                classes.add(Class.forName(name, false, ClassLoader.getSystemClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
                try {
                    // Only a ModContainer or no-argument constructor is tried; NeoForge can also
                    // inject the event bus and Dist.
                    type.getConstructor(ModContainer.class).newInstance(ModList.get().getModContainerById(mod.value()).orElseThrow());
                } catch (NoSuchMethodException e) {
                    type.getConstructor().newInstance();
                }
            }
        }
        RegisterClientCommandsEvent event = new RegisterClientCommandsEvent(new CommandDispatcher<>());
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Ignores modid and calls only RegisterClientCommandsEvent handlers, directly rather
            // than through an event bus.
            for (Method method : subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT) ? type.getMethods() : new Method[0]) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0] == RegisterClientCommandsEvent.class) {
                    method.invoke(null, event);
                }
            }
        }
        Minecraft.getInstance().chat(event.getDispatcher(), new CommandSourceStack());
    }
}
