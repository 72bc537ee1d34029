/*
 * Runs timed date events shared by two partners. Each start method checks the caller's bond and
 * partner, builds one DateNight, and stores that same object under both players' UUIDs in
 * activeEvents. The hook installed by register() runs at the end of every server tick. It counts
 * each distinct date down by one, runs updateEvent for every entry whose player is found, and
 * drops entries whose count has reached zero. Each extra call to register() adds another hook,
 * which makes the countdown run faster.
 */
package com.galvavex.event;

import com.galvavex.GalvaVexMod;
import com.galvavex.data.CoupleQuests;
import com.galvavex.data.PartnerManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Handles special date night events and experiences
 */
public final class DateNightEvents {
    /**
     * Keyed by player UUID, with both partners of a date mapped to one DateNight. Starting a new
     * date overwrites any entry already held under either UUID.
     */
    private static final Map<UUID, DateNight> activeEvents = new HashMap<>();

    private enum DateNightType {
        PICNIC,         // Summer picnic setup
        FIREWORKS,      // Firework display
        STARGAZING      // Watch the stars together
    }

    /**
     * One running date. location is the caller's block position at start and anchors every
     * particle. ticksRemaining is the only mutable field.
     */
    private static class DateNight {
        final UUID player1;
        final UUID player2;
        final DateNightType type;
        final long startTime;
        final class_2338 location;
        int ticksRemaining;

        DateNight(UUID player1, UUID player2, DateNightType type, class_2338 location, int duration) {
            this.player1 = player1;
            this.player2 = player2;
            this.type = type;
            this.startTime = System.currentTimeMillis();
            this.location = location;
            this.ticksRemaining = duration;
        }
    }

    public static void register() {
        // Register tick events for active date nights
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Both partners' entries share one DateNight, so each date is counted down once per
            // tick before the entries are visited, and both entries see the same value.
            activeEvents.values().stream().distinct().forEach(event -> event.ticksRemaining--);
            // Entries are removed through the iterator because removing them from the map during a
            // for-each over entrySet would throw ConcurrentModificationException.
            Iterator<Map.Entry<UUID, DateNight>> iterator = activeEvents.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<UUID, DateNight> entry = iterator.next();
                DateNight event = entry.getValue();

                // When no player comes back for the UUID, the visual update is skipped. The
                // countdown and expiry still apply, so the date ends on time.
                class_3222 player = server.method_3760().method_14602(entry.getKey());
                if (player != null) {
                    // This runs once per entry, so with both partners found the same date is
                    // updated twice per tick. Picnic particles spawn twice at one spot, and each
                    // partner gets their own effect.
                    updateEvent(player, event);
                }

                // The countdown ran before this loop, so both entries of a date reach zero in the
                // same tick and are removed together. Example: a picnic started at 1200 reads 1199
                // on its first tick and is removed on its 1200th tick, when it reads 0.
                if (event.ticksRemaining <= 0) {
                    iterator.remove();
                }
            }
        });

        GalvaVexMod.LOGGER.info("Date Night events registered!");
    }

    /**
     * The modulo checks read the already lowered count. A count of 0 passes all of them, so each
     * type fires once more on its last tick.
     */
    private static void updateEvent(class_3222 player, DateNight event) {
        class_3218 world = player.method_51469();

        switch (event.type) {
            case PICNIC -> {
                // Spawn particles around picnic area
                if (event.ticksRemaining % 20 == 0) {
                    // Fires every 20 ticks, which is once a second given that 1200 ticks last 60
                    // seconds. A fresh picnic first fires at 1180, on its 20th tick.
                    world.method_14199(class_2398.field_43379,
                            event.location.method_10263() + 0.5, event.location.method_10264() + 1, event.location.method_10260() + 0.5,
                            5, 2.0, 1.0, 2.0, 0.02);
                }
                // Heal bonus for being in picnic
                if (event.ticksRemaining % 100 == 0) {
                    // Fires at multiples of 100, first at 1100. Each time it applies a new
                    // class_1293 with 120 and 0, and 120 is longer than the 100-tick gap.
                    player.method_6092(new class_1293(class_1294.field_5924, 120, 0));
                }
            }
            case FIREWORKS -> {
                // Spawn firework particles
                if (event.ticksRemaining % 30 == 0) {
                    // x and z are offset by (method_43058() - 0.5) * 20, drawn on each call. When
                    // both partners are found, each gets a burst at its own spot 20 above the
                    // location.
                    double x = event.location.method_10263() + (world.field_9229.method_43058() - 0.5) * 20;
                    double z = event.location.method_10260() + (world.field_9229.method_43058() - 0.5) * 20;
                    world.method_14199(class_2398.field_11248,
                            x, event.location.method_10264() + 20, z,
                            50, 0.5, 0.5, 0.5, 0.1);
                    world.method_14199(class_2398.field_11207,
                            x, event.location.method_10264() + 20, z,
                            30, 0.3, 0.3, 0.3, 0.05);
                }
            }
            case STARGAZING -> {
                // Spawn falling star particles
                if (event.ticksRemaining % 40 == 0) {
                    // Fires every 40 ticks. A date started at 1800 first fires at 1760. It places
                    // one particle 30 above the location, offset by (method_43058() - 0.5) * 15.
                    double x = event.location.method_10263() + (world.field_9229.method_43058() - 0.5) * 15;
                    double z = event.location.method_10260() + (world.field_9229.method_43058() - 0.5) * 15;
                    world.method_14199(class_2398.field_11207,
                            x, event.location.method_10264() + 30, z,
                            1, 0.0, -0.5, 0.0, 0.0);
                }
            }
            default -> {
            }
        }
    }

    /**
     * Start a picnic date night event
     */
    public static boolean startPicnic(class_3222 player) {
        // A missing bond or partner returns false without a message, and PicnicBasketItem then
        // prints its own text.
        PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());
        if (bond == null) return false;

        class_3222 partner = PartnerManager.getPartnerPlayer(player);
        if (partner == null) return false;

        // Check if both are close together
        double distance = Math.sqrt(player.method_5858(partner));
        // Example: a method_5858 result of 100 gives 10, so the picnic starts; 121 gives 11 and is
        // refused.
        if (distance > 10) {
            player.method_7353(class_2561.method_43470("§cYour partner needs to be closer!"), false);
            return false;
        }

        class_2338 location = player.method_24515();
        DateNight event = new DateNight(
                player.method_5667(),
                partner.method_5667(),
                DateNightType.PICNIC,
                location,
                1200 // 60 seconds
        );

        // Both keys hold one object, so the tick hook counts it down only once.
        activeEvents.put(player.method_5667(), event);
        activeEvents.put(partner.method_5667(), event);

        player.method_7353(class_2561.method_43470("§d❤ A romantic picnic begins! ❤"), false);
        partner.method_7353(class_2561.method_43470("§d❤ A romantic picnic begins! ❤"), false);

        // Of the three start methods, only this one reports "dates" progress to CoupleQuests.
        bond.dateCount++;
        CoupleQuests.checkQuestProgress(player, "dates", 1);

        return true;
    }

    /**
     * Start fireworks display (requires both players)
     */
    public static void startFireworks(class_3222 player) {
        // Uses the same bond and partner checks as startPicnic, but sends messages and sets no
        // distance limit. It returns nothing, so a caller cannot tell whether the show began.
        PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());
        if (bond == null) {
            player.method_7353(class_2561.method_43470("§cYou need a partner for date night!"), false);
            return;
        }

        class_3222 partner = PartnerManager.getPartnerPlayer(player);
        if (partner == null) {
            player.method_7353(class_2561.method_43470("§cYour partner is not online!"), false);
            return;
        }

        class_2338 location = player.method_24515();
        DateNight event = new DateNight(
                player.method_5667(),
                partner.method_5667(),
                DateNightType.FIREWORKS,
                location,
                600 // 30 seconds
        );

        activeEvents.put(player.method_5667(), event);
        activeEvents.put(partner.method_5667(), event);

        player.method_7353(class_2561.method_43470("§d✨ A beautiful firework show begins! ✨"), false);
        partner.method_7353(class_2561.method_43470("§d✨ A beautiful firework show begins! ✨"), false);

        bond.dateCount++;
    }

    /**
     * Start stargazing date
     */
    public static void startStargazing(class_3222 player) {
        // Checks run in this order: bond, partner, time of day. Only the first failure is
        // reported.
        PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());
        if (bond == null) {
            player.method_7353(class_2561.method_43470("§cYou need a partner for date night!"), false);
            return;
        }

        class_3222 partner = PartnerManager.getPartnerPlayer(player);
        if (partner == null) {
            player.method_7353(class_2561.method_43470("§cYour partner is not online!"), false);
            return;
        }

        // Must be at night
        class_1937 world = player.method_37908();
        // Example: 37000 gives 13000 and is accepted; 47500 gives 23500 and is refused.
        long time = world.method_8532() % 24000;
        boolean isNight = time >= 13000 && time <= 23000;
        if (!isNight) {
            player.method_7353(class_2561.method_43470("§cStargazing is only available at night!"), false);
            return;
        }

        class_2338 location = player.method_24515();
        DateNight event = new DateNight(
                player.method_5667(),
                partner.method_5667(),
                DateNightType.STARGAZING,
                location,
                1800 // 90 seconds
        );

        activeEvents.put(player.method_5667(), event);
        activeEvents.put(partner.method_5667(), event);

        player.method_7353(class_2561.method_43470("§d✨ You gaze at the stars together... ✨"), false);
        partner.method_7353(class_2561.method_43470("§d✨ You gaze at the stars together... ✨"), false);

        bond.dateCount++;
    }
}
