// Stand-in for the Minecraft client.
package net.minecraft.client;

import com.mojang.brigadier.CommandDispatcher;

import java.io.*;
import java.util.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    /**
     * Never null here; Minecraft's player is null outside a world.
     */
    public LocalPlayer player = new LocalPlayer();

    public static Minecraft getInstance() { return INSTANCE; }

    /** Queues a task for the client thread. */
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Only prints the title and fails on null, which Minecraft accepts.
     */
    public void setScreen(Screen screen) { System.out.println("screen: " + screen.getTitle()); }

    /** Reads chat from standard input: for each "/command", prints its suggestions, runs it, then the queued tasks. */
    public <S> void chat(CommandDispatcher<S> dispatcher, S source) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("/")) {
                System.out.println("suggestions: " + dispatcher.getCompletionSuggestions(line.substring(1), source));
                try {
                    dispatcher.execute(line.substring(1), source);
                } catch (RuntimeException e) {
                    System.out.println("error: " + e.getMessage());
                }
                for (Runnable task; (task = tasks.poll()) != null; ) {
                    task.run();
                }
            }
        }
    }
}
