// Stand-in for the Minecraft client.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

/** Each style given prints behind the text. */
public final class Component {
    private String text;

    private Component(String text) { this.text = text; }

    public static Component literal(String text) { return new Component(text); }

    public Component withStyle(ChatFormatting format) { return mark(format.name()); }

    public Component withStyle(UnaryOperator<Style> change) { return mark(change.apply(Style.EMPTY).toString()); }

    public Component withColor(int color) { return mark(String.format("color #%06X", color)); }

    private Component mark(String style) {
        text += " [" + style + "]";
        return this;
    }

    /**
     * Prints the text with its style marks, not Minecraft's component format.
     */
    @Override
    public String toString() { return text; }
}
