/*
 * Registers the mod's chat commands with Brigadier through Fabric's command registration event:
 * /partner with request, accept, divorce, teleport and info subcommands, then /emote, /datenight,
 * /galvavex and /quests. Each handler takes the calling player from the command source and hands
 * off to PartnerManager, DateNightEvents or CoupleQuests, which hold all the state; this class
 * keeps none. /emote checks its own preconditions here, needing a bond, an online partner and a
 * short distance, before calling PartnerManager.startEmote and spawning particles around both
 * players through spawnHeartParticles.
 */
package com.galvavex.command;

import com.galvavex.GalvaVexMod;
import com.galvavex.data.CoupleQuests;
import com.galvavex.data.PartnerManager;
import com.galvavex.event.DateNightEvents;
import com.galvavex.particle.EmoteType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * All GalvaVex slash commands.
 */
public final class GalvaVexCommands {

    /**
     * Adds a listener rather than building commands directly, so the command tree is built each
     * time Fabric fires the registration event, while the log line at the end runs immediately,
     * before any command exists.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

            // /partner request <player>
            // /partner accept <player>
            // /partner divorce
            // /partner teleport
            // /partner info
            dispatcher.register(class_2170.method_9247("partner")
                .then(class_2170.method_9247("request")
                    .then(class_2170.method_9244("player", class_2186.method_9305())
                        .executes(ctx -> {
                            // The method_44023 result of the source is the acting player in every
                            // handler here; returning 1 tells Brigadier the command succeeded
                            // whatever the manager method reported to the player.
                            class_3222 player = ctx.getSource().method_44023();
                            class_3222 target = class_2186.method_9315(ctx, "player");
                            PartnerManager.sendRequest(player, target);
                            return 1;
                        })))
                .then(class_2170.method_9247("accept")
                    .then(class_2170.method_9244("player", class_2186.method_9305())
                        .executes(ctx -> {
                            class_3222 player = ctx.getSource().method_44023();
                            class_3222 target = class_2186.method_9315(ctx, "player");
                            // Only the target's name is passed on, so acceptRequest resolves the
                            // requester again by name from the server's player list.
                            PartnerManager.acceptRequest(player, target.method_5477().getString());
                            return 1;
                        })))
                .then(class_2170.method_9247("divorce").executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    PartnerManager.divorce(player);
                    return 1;
                }))
                .then(class_2170.method_9247("teleport").executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    PartnerManager.teleportToPartner(player);
                    return 1;
                }))
                .then(class_2170.method_9247("info").executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    // A missing bond ends the command with a message; the else branch reads every
                    // stat from the one bond object both partners share.
                    PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());
                    if (bond == null) {
                        player.method_7353(class_2561.method_43470("§cYou don't have a partner!"), false);
                    } else {
                        class_3222 partner = PartnerManager.getPartnerPlayer(player);
                        // An unresolvable partner shows as Offline instead of failing, so info
                        // still works while the partner is away.
                        String partnerName = partner != null ? partner.method_5477().getString() : "Offline";
                        // Whole days since the bond was made, by integer division of elapsed
                        // milliseconds by 86,400,000: 90,000,000 ms (25 hours) shows 1, and
                        // anything under 24 hours shows 0.
                        long daysTogether = (System.currentTimeMillis() - bond.bondDate) / 86400000L;
                        player.method_7353(class_2561.method_43470("§d❤ Partner: " + partnerName), false);
                        player.method_7353(class_2561.method_43470("§d❤ Days together: " + daysTogether), false);
                        player.method_7353(class_2561.method_43470("§d❤ Gifts exchanged: " + bond.giftCount), false);
                        player.method_7353(class_2561.method_43470("§d❣ Shared hearts: " + bond.sharedHearts), false);
                    }
                    return 1;
                }))
            );

            // /emote <type>
            dispatcher.register(class_2170.method_9247("emote")
                .then(class_2170.method_9244("type", StringArgumentType.word())
                    .suggests((ctx, builder) -> {
                        // Suggestions list every EmoteType id, but the argument is a free word, so
                        // typed values outside the list still reach the executor.
                        for (EmoteType type : EmoteType.values()) {
                            builder.suggest(type.id);
                        }
                        return builder.buildFuture();
                    })
                    .executes(ctx -> {
                        class_3222 player = ctx.getSource().method_44023();
                        PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());
                        if (bond == null) {
                            player.method_7353(class_2561.method_43470("§cYou need a partner to do emotes!"), false);
                            // The failure branches return 0 so Brigadier counts the command as
                            // unsuccessful, unlike the other handlers, which always return 1.
                            return 0;
                        }
                        class_3222 partner = PartnerManager.getPartnerPlayer(player);
                        if (partner == null) {
                            player.method_7353(class_2561.method_43470("§cYour partner is not online!"), false);
                            return 0;
                        }
                        // The method_5858 value is treated as a squared distance and rooted to get
                        // blocks: a partner 3 blocks east and 4 north gives 25, root 5.0, which
                        // passes because only values above 5.0 are rejected.
                        double distance = Math.sqrt(player.method_5858(partner));
                        if (distance > 5.0) {
                            player.method_7353(class_2561.method_43470("§cGet closer to your partner (within 5 blocks)!"), false);
                            return 0;
                        }
                        // The raw string goes to startEmote, which resolves EmoteType again
                        // itself; the type resolved here only supplies the display name for the
                        // two messages.
                        String emoteType = StringArgumentType.getString(ctx, "type");
                        EmoteType type = EmoteType.fromString(emoteType);
                        PartnerManager.startEmote(player, partner, emoteType);
                        player.method_7353(class_2561.method_43470("§dYou start " + type.displayName + " with " + partner.method_5477().getString() + "!"), false);
                        partner.method_7353(class_2561.method_43470("§d" + player.method_5477().getString() + " starts " + type.displayName + " with you!"), false);
                        // Spawn heart particles
                        spawnHeartParticles(player);
                        // Particles are spawned around both players after the emote state has been
                        // recorded.
                        spawnHeartParticles(partner);
                        return 1;
                    }))
            );

            // /datenight [picnic|fireworks|stargaze]
            dispatcher.register(class_2170.method_9247("datenight")
                .then(class_2170.method_9247("picnic").executes(ctx -> {
                    // Each date-night variant passes only the calling player to DateNightEvents;
                    // no bond or partner check is done here.
                    DateNightEvents.startPicnic(ctx.getSource().method_44023());
                    return 1;
                }))
                .then(class_2170.method_9247("fireworks").executes(ctx -> {
                    DateNightEvents.startFireworks(ctx.getSource().method_44023());
                    return 1;
                }))
                .then(class_2170.method_9247("stargaze").executes(ctx -> {
                    DateNightEvents.startStargazing(ctx.getSource().method_44023());
                    return 1;
                }))
            );

            // /galvavex
            dispatcher.register(class_2170.method_9247("galvavex").executes(ctx -> {
                // getImplementationVersion returns null when the jar manifest has no
                // implementation version, which string concatenation prints as null.
                ctx.getSource().method_9226(() -> class_2561.method_43470("§dGalvaVex - Made for two! §rVersion " + 
                        GalvaVexMod.class.getPackage().getImplementationVersion()), false);
                ctx.getSource().method_9226(() -> class_2561.method_43470("§7Commands: /partner, /emote, /datenight, /quests"), false);
                return 1;
            }));

            // /quests
            dispatcher.register(class_2170.method_9247("quests").executes(ctx -> {
                class_3222 player = ctx.getSource().method_44023();
                CoupleQuests.listQuests(player);
                return 1;
            }));
        });

        GalvaVexMod.LOGGER.info("GalvaVex commands registered!");
    }

    /**
     * Spawns ten particles of the class_2398.field_11201 kind around the player, one call per
     * particle with a count argument of 1 and the remaining four arguments 0.
     */
    private static void spawnHeartParticles(class_3222 player) {
        for (int i = 0; i < 10; i++) {
            // Each offset is a fresh draw from the world's field_9229 source: X and Z are centred
            // by subtracting 0.5 and scaled by 1.5, Y is only scaled by 2.0, so a draw of 0.8
            // gives an X or Z offset of 0.45 and a Y offset of 1.6.
            double offsetX = (player.method_37908().field_9229.method_43058() - 0.5) * 1.5;
            double offsetY = player.method_37908().field_9229.method_43058() * 2.0;
            double offsetZ = (player.method_37908().field_9229.method_43058() - 0.5) * 1.5;
            player.method_51469().method_14199(
                    class_2398.field_11201,
                    player.method_23317() + offsetX,
                    player.method_23318() + offsetY,
                    player.method_23321() + offsetZ,
                    1,
                    0, 0, 0, 0
            );
        }
    }
}
