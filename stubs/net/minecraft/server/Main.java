/*
 * The start method must run before run: only start gives the one shared dispatcher to command
 * callbacks, so until then slash lines and tab completion find no commands. The run method splits
 * a line on spaces and acts on the overworld and player list of the one static server. It reports
 * any exception as a bad console line rather than throwing. A first word that is not a keyword is
 * taken as a player name and passed to player.
 */
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7891;
import net.minecraft.class_7923;

/**
 * Stand-in for the Minecraft 1.20.1 dedicated server with Fabric Loader: the start. It reads
 * fabric.mod.json, calls each server entrypoint, prints the creative tabs, hands its dispatcher to
 * the command callbacks, then runs console lines (listed in README.md) until "stop" or the end of
 * input, and fires SERVER_STOPPED.
 */
public final class Main {
    private static final MinecraftServer SERVER = new MinecraftServer();
    private static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        do {
            line = console.readLine();
        } while (run(line == null ? "stop" : line));
    }

    public static void start() throws Exception {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            // Only the server list is run here, and only plain class-name strings; Fabric Loader
            // also runs main entrypoints before server ones and accepts object entries with an
            // adapter.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("server")) {
                ((DedicatedServerModInitializer) Class.forName(entrypoint.getAsString())
                        .getDeclaredConstructor().newInstance()).onInitializeServer();
            }
        }
        ItemGroupEvents.EVENTS.forEach((group, event) -> {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            event.listeners.forEach(listener -> listener.modifyEntries(entries));
            System.out.println("tab " + group + ": "
                    + entries.items.stream().map(class_7923.field_41178::idOf).collect(Collectors.joining(" ")));
        });
        // Registry access and environment are passed as null here, which Fabric does not do, so
        // listeners must not rely on them.
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(DISPATCHER, null, null));
        System.out.println("Done! Type console lines; stop ends the server.");
    }

    /** Runs one console line; false once the server has stopped. */
    public static boolean run(String line) {
        String[] words = line.trim().split(" +");
        class_3218 world = SERVER.overworld;
        try {
            switch (words[0]) {
                case "join" -> {
                    SERVER.method_3760().players.add(new class_3222(world, words[1],
                            number(words, 2, 0), number(words, 3, 64), number(words, 4, 0)));
                    System.out.println(words[1] + " joined the game");
                }
                case "place" -> {
                    class_2680 state = block(words[1]).method_9564();
                    world.blocks.put(pos(words), state);
                    System.out.println("placed " + state + " at " + pos(words));
                }
                case "display" -> {
                    class_2248 block = block(words[1]);
                    for (int i = 0; i < number(words, 5, 1); i++) {
                        block.method_9496(block.method_9564(), world, pos(words), world.field_9229);
                    }
                }
                case "time" -> world.time = Long.parseLong(words[1]);
                case "tick" -> {
                    for (int i = 0; i < number(words, 1, 1); i++) {
                        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(SERVER));
                    }
                }
                case "bootstrap" -> {
                    // Hands a registerable context to CLASS.METHOD, as the registry bootstrap does.
                    int dot = words[1].lastIndexOf('.');
                    Object built = Class.forName(words[1].substring(0, dot))
                            .getMethod(words[1].substring(dot + 1), class_7891.class).invoke(null, new class_7891<>());
                    System.out.println("built " + built);
                }
                case "stop" -> {
                    ServerLifecycleEvents.SERVER_STOPPED.listeners.forEach(listener -> listener.onServerStopped(SERVER));
                    System.out.println("Server stopped");
                    return false;
                }
                default -> {
                    if (words[0].startsWith("/")) {
                        command(null, line.substring(line.indexOf('/') + 1));
                    } else {
                        player(words, line);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Bad console line '" + line + "': " + e);
        }
        return true;
    }

    private static void player(String[] words, String line) throws CommandSyntaxException {
        class_3222 player = SERVER.method_3760().method_14566(words[0]);
        if (player == null) {
            System.out.println(words[0] + " is not online");
        } else if (words[1].startsWith("/")) {
            command(player, line.substring(line.indexOf('/') + 1));
        } else {
            switch (words[1]) {
                case "tab" -> {
                    List<String> suggestions = DISPATCHER.getCompletionSuggestions(
                            line.substring(line.indexOf('/') + 1), new class_2168(SERVER, player));
                    System.out.println("suggestions: " + String.join(" ", suggestions));
                }
                case "use" -> {
                    class_1792 item = class_7923.field_41178.get(words[2]);
                    player.mainHand = new class_1799(item, (int) number(words, 3, 1));
                    class_1271<class_1799> result = item.method_7836(player.method_37908(), player, class_1268.field_5808);
                    player.mainHand = result.value;
                    System.out.println(words[0] + " used " + words[2] + ": " + result.result + ", in hand " + player.mainHand);
                }
                case "step" -> {
                    class_2248 block = block(words[2]);
                    // A block without collision cannot be stood on: the player passes into it.
                    if (!block.settings.collidable) {
                        System.out.println(words[0] + " passes through " + words[2] + ": it has no collision");
                    } else {
                        block.method_9591(player.method_37908(), player.method_24515(), block.method_9564(), player);
                    }
                }
                case "move" -> {
                    player.x = number(words, 2, 0);
                    player.y = number(words, 3, 0);
                    player.z = number(words, 4, 0);
                }
                case "creative" -> {
                    player.method_31549().field_7477 = !player.method_31549().field_7477;
                    System.out.println(words[0] + " creative " + player.method_31549().field_7477);
                }
                case "leave" -> {
                    SERVER.method_3760().players.remove(player);
                    System.out.println(words[0] + " left the game");
                }
                default -> System.out.println("Unknown console line: " + line);
            }
        }
    }

    private static void command(class_3222 player, String command) {
        class_2168 source = new class_2168(SERVER, player);
        try {
            DISPATCHER.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9226(() -> class_2561.method_43470(e.getMessage()), false);
        } catch (RuntimeException e) {
            source.method_9226(() -> class_2561.method_43470("An unexpected error occurred trying to execute that command: " + e), false);
        }
    }

    private static class_2248 block(String id) {
        class_2248 block = class_7923.field_41175.get(id);
        if (block == null) {
            throw new IllegalArgumentException("unknown block " + id);
        }
        return block;
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
    }

    private static double number(String[] words, int index, double otherwise) {
        return words.length > index ? Double.parseDouble(words[index]) : otherwise;
    }
}
