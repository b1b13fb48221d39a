// Stand-in for the Minecraft client.
package net.minecraft;

public enum ChatFormatting {
    RED, UNDERLINE
}
