package com.melnemex.easymodcommands.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.NeoForgeClient;
import net.neoforged.fml.common.Mod;
import org.junit.jupiter.api.Test;

class EasyModCommandsNeoforgeTest {
    @Mod(value = "test", dist = Dist.CLIENT)
    public static class TestMod {
        /**
         * Runs again on every client call and replaces the factory on the same container;
         * orElseThrow fails startup unless a neoforge.mods.toml lists modId test.
         */
        public TestMod(ModContainer container) {
            container.configScreen = (mod, parent) -> new Screen(Component.literal("Test config")) {
            };
        }
    }

    static String client(String chat) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(chat.getBytes()));
        System.setOut(new PrintStream(printed));
        NeoForgeClient.main(new String[0]);
        return printed.toString();
    }

    @Test
    void loadsAndRegistersCommandForEachMod() throws Exception {
        String printed = client("/emc:easy_mod_commands x\n/emc:test x\n");
        assertTrue(printed.startsWith("[main] INFO easy_mod_commands - Easy Mod Commands is loaded\n") && !printed.contains("error"), printed);
    }

    @Test
    void opensConfigScreen() throws Exception {
        assertTrue(client("/emc:test\n").endsWith("screen: Test config\n"));
    }

    @Test
    void printsLinks() throws Exception {
        String printed = client("/emc:test issues\n/emc:test homepage\n");
        for (String url : new String[] {"https://i.example", "https://h.example"}) {
            assertTrue(printed.contains("chat: " + url + " [Style[clickEvent=OpenUrl[uri=" + url + "]]] [color #3B82F6] [UNDERLINE]"), printed);
        }
    }

    @Test
    void suggestsByPrefixIgnoringCase() throws Exception {
        // The remaining text hO is lower-cased to ho, which only homepage starts with.
        assertTrue(client("/emc:test hO\n").endsWith("suggestions: [homepage]\n"));
    }

    @Test
    void noScreenOrLinkSaysSoAndOtherTextNothing() throws Exception {
        String printed = client("/emc:easy_mod_commands\n/emc:easy_mod_commands issues\n/emc:easy_mod_commands homepage\n/emc:test Issues\n/emc:test issues x\n");
        // Counts chat: lines: three come from the mod lacking a screen and links, and Issues and
        // issues x print nothing.
        assertEquals(3, printed.split("chat").length - 1, printed);
        for (String line : new String[] {"No config screen found", "No issue link was found", "No homepage was found"}) {
            assertTrue(printed.contains(line + " for mod Easy Mod Commands (easy_mod_commands) ["), printed);
        }
    }
}
