// Stand-in for the Minecraft client.
package net.minecraft.commands;

public class CommandSourceStack {
}
