package com.melnemex.easymodcommands.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.*;

import net.fabricmc.loader.FabricClient;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;

class EasyModCommandsFabricTest {
    public static class TestModMenu implements ModMenuApi {
        @Override
        public Screen createConfigScreen(Screen parent) {
            return new Screen(Component.literal("Test config")) {
            };
        }
    }

    static String client(String chat) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(chat.getBytes()));
        System.setOut(new PrintStream(printed));
        FabricClient.main(new String[0]);
        return printed.toString();
    }

    @Test
    void loadsAndRegistersBothCommandsForEachMod() throws Exception {
        String printed = client("/emc:easy_mod_commands\n/emc:easy_mod_commands x\n/emc:test\n/emc:test x\n");
        assertTrue(printed.startsWith("[main] INFO easy_mod_commands - Easy Mod Commands is loaded\n") && !printed.contains("error"), printed);
    }

    @Test
    void opensConfigScreen() throws Exception {
        assertTrue(client("/emc:test\n").endsWith("screen: Test config\n"));
    }

    @Test
    void printsLinks() throws Exception {
        String printed = client("/emc:test source\n/emc:test issues\n/emc:test homepage\n");
        for (String url : new String[] {"https://s.example", "https://i.example", "https://h.example"}) {
            // Colour 0x3B82F6 prints as #3B82F6 through %06X, after the Style record and before
            // UNDERLINE, in the order the styles were applied.
            assertTrue(printed.contains("chat: " + url + " [Style[clickEvent=OpenUrl[uri=" + url + "]]] [color #3B82F6] [UNDERLINE]"), printed);
        }
    }

    @Test
    void suggestsByPrefixIgnoringCase() throws Exception {
        // Only the text after the literal, sOU, reaches the suggestion provider, and
        // getRemainingLowerCase turns it into sou.
        assertTrue(client("/emc:test sOU\n").endsWith("suggestions: [source]\n"));
    }

    @Test
    void noScreenOrLinkGivesRedLineAndOtherTextNothing() throws Exception {
        String printed = client("/emc:easy_mod_commands\n/emc:easy_mod_commands source\n/emc:easy_mod_commands issues\n/emc:easy_mod_commands homepage\n/emc:test Source\n/emc:test source x\n");
        // Counts chat: lines, one for each of the four commands without a screen or link, while
        // the last two commands print none.
        assertEquals(4, printed.split("chat").length - 1, printed);
        for (String line : new String[] {"No config screen found", "No source was found", "No issue link was found", "No homepage was found"}) {
            assertTrue(printed.contains(line + " for mod Easy Mod Commands (easy_mod_commands) [RED]"), printed);
        }
    }
}
