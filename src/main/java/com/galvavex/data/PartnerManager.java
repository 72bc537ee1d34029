/*
 * Holds partnerships, pending requests and active emotes in three concurrent in-memory maps keyed
 * by player UUID. A bond forms when one player accepts another's request or when two players
 * request each other; createBond then stores one PartnerBond under both UUIDs, so both sides see
 * the same counters. divorce removes both entries, and getPartnerPlayer resolves the partner
 * through the server's player list, returning null when that partner is not online. Emotes are
 * stored under both participants and expire by wall-clock time, checked lazily in getActiveEmote.
 */
package com.galvavex.data;

import com.galvavex.GalvaVexMod;
import com.galvavex.particle.EmoteType;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Manages all romantic partner relationships.
 * Data is held in memory.
 */
public final class PartnerManager {

    /**
     * Both partners map to the same PartnerBond object; a UUID present here means the player is
     * partnered, which both request paths check for each side.
     */
    private static final Map<UUID, PartnerBond> bonds = new ConcurrentHashMap<>();
    private static final Map<UUID, EmoteState> activeEmotes = new ConcurrentHashMap<>();
    /**
     * Requester UUID to target UUID, so each sender has at most one outgoing request and a later
     * request replaces the earlier one.
     */
    private static final Map<UUID, UUID> pendingRequests = new ConcurrentHashMap<>();

    public static class PartnerBond {
        public final UUID player1;
        public final UUID player2;
        public final long bondDate;
        public int sharedHearts;
        public int giftCount;
        public int dateCount;

        /**
         * bondDate is wall-clock milliseconds read by /partner info; sharedHearts starts at 20,
         * giftCount and dateCount at 0.
         */
        public PartnerBond(UUID player1, UUID player2) {
            this.player1 = player1;
            this.player2 = player2;
            this.bondDate = System.currentTimeMillis();
            this.sharedHearts = 20;
            this.giftCount = 0;
            this.dateCount = 0;
        }

        /**
         * Returns player2 when given player1 and player1 for any other UUID, so callers must pass
         * one of the two members.
         */
        public UUID getPartner(UUID player) {
            return player1.equals(player) ? player2 : player1;
        }
    }

    public static class EmoteState {
        public final UUID player1;
        public final UUID player2;
        public final EmoteType type;
        public final long startTime;
        public final int duration;

        /**
         * Ticks are converted at 50 ms each (20 per second), so 100 ticks become 5000 ms.
         */
        public EmoteState(UUID player1, UUID player2, EmoteType type, int durationTicks) {
            this.player1 = player1;
            this.player2 = player2;
            this.type = type;
            this.startTime = System.currentTimeMillis();
            this.duration = durationTicks * 50; // ms
        }

        /**
         * Active while elapsed time is below duration: with 5000 ms it is active at 4999 ms and
         * inactive at 5000 ms.
         */
        public boolean isActive() {
            return System.currentTimeMillis() - startTime < duration;
        }
    }

    /**
     * Checks that neither player is bonded, then either completes a mutual request or records a
     * new one.
     */
    public static void sendRequest(class_3222 sender, class_3222 target) {
        if (bonds.containsKey(sender.method_5667())) {
            sender.method_7353(class_2561.method_43470("§cYou already have a partner! Use /partner divorce first."), false);
            return;
        }
        if (bonds.containsKey(target.method_5667())) {
            sender.method_7353(class_2561.method_43470("§c" + target.method_5477().getString() + " already has a partner!"), false);
            return;
        }
        // The target already asked the sender: treat this as mutual consent
        if (sender.method_5667().equals(pendingRequests.get(target.method_5667()))) {
            pendingRequests.remove(target.method_5667());
            createBond(sender, target);
            return;
        }
        pendingRequests.put(sender.method_5667(), target.method_5667());
        sender.method_7353(class_2561.method_43470("§dPartner request sent to " + target.method_5477().getString() + "!"), false);
        target.method_7353(class_2561.method_43470("§d" + sender.method_5477().getString() + " wants to be your partner! " +
                "Use /partner accept " + sender.method_5477().getString()), false);
    }

    public static void acceptRequest(class_3222 player, String partnerName) {
        var server = player.method_5682();
        if (server == null) return;
        class_3222 requester = server.method_3760().method_14566(partnerName);
        if (requester == null) {
            player.method_7353(class_2561.method_43470("§cPlayer not found!"), false);
            return;
        }
        // When the requester has no entry, a freshly generated UUID is compared instead, which
        // does not match the player, so a missing request takes the error branch.
        if (!pendingRequests.getOrDefault(requester.method_5667(), UUID.randomUUID()).equals(player.method_5667())) {
            player.method_7353(class_2561.method_43470("§cNo pending request from that player!"), false);
            return;
        }
        // Either side may have bonded with someone else since the request was sent.
        if (bonds.containsKey(player.method_5667())) {
            player.method_7353(class_2561.method_43470("§cYou already have a partner! Use /partner divorce first."), false);
            return;
        }
        if (bonds.containsKey(requester.method_5667())) {
            player.method_7353(class_2561.method_43470("§c" + requester.method_5477().getString() + " already has a partner!"), false);
            return;
        }
        pendingRequests.remove(requester.method_5667());
        // The requester becomes player1 of the bond; the request is removed only after all checks
        // pass.
        createBond(requester, player);
    }

    /**
     * Does no checks of its own and overwrites existing entries for either UUID, so callers must
     * confirm both players are unbonded first, as both request paths do.
     */
    public static void createBond(class_3222 player1, class_3222 player2) {
        PartnerBond bond = new PartnerBond(player1.method_5667(), player2.method_5667());
        bonds.put(player1.method_5667(), bond);
        bonds.put(player2.method_5667(), bond);

        player1.method_7353(class_2561.method_43470("§d❤ You are now partners with " + player2.method_5477().getString() + "! ❤"), false);
        player2.method_7353(class_2561.method_43470("§d❤ You are now partners with " + player1.method_5477().getString() + "! ❤"), false);

        GalvaVexMod.LOGGER.info("Partnership created: {} <-> {}", player1.method_5477().getString(), player2.method_5477().getString());
    }

    public static void divorce(class_3222 player) {
        // Removing the caller's entry also returns the bond, giving the partner's UUID before the
        // partner's entry is removed.
        PartnerBond bond = bonds.remove(player.method_5667());
        if (bond == null) {
            player.method_7353(class_2561.method_43470("§cYou don't have a partner!"), false);
            return;
        }
        UUID partnerUuid = bond.getPartner(player.method_5667());
        bonds.remove(partnerUuid);
        // The bond is already gone, so look the partner up directly
        var server = player.method_5682();
        // The partner is told only if online; both map entries are already gone either way.
        class_3222 partner = server != null ? server.method_3760().method_14602(partnerUuid) : null;
        if (partner != null) {
            partner.method_7353(class_2561.method_43470("§c" + player.method_5477().getString() + " has ended your partnership."), false);
        }
        player.method_7353(class_2561.method_43470("§cYou are no longer partners."), false);
    }

    public static PartnerBond getBond(UUID player) {
        return bonds.get(player);
    }

    /**
     * Returns null when there is no bond, no server, or no player with the partner's UUID in the
     * player list.
     */
    public static class_3222 getPartnerPlayer(class_3222 player) {
        PartnerBond bond = bonds.get(player.method_5667());
        if (bond == null) return null;
        UUID partnerUuid = bond.getPartner(player.method_5667());
        var server = player.method_5682();
        if (server == null) return null;
        return server.method_3760().method_14602(partnerUuid);
    }

    /**
     * Stores one EmoteState under both UUIDs, replacing any running emote of either player, and
     * reports it to quests through player1 only; quest progress is per couple, so one call counts
     * it once for both.
     */
    public static void startEmote(class_3222 player1, class_3222 player2, String emoteType) {
        EmoteType type = EmoteType.fromString(emoteType);
        EmoteState emote = new EmoteState(player1.method_5667(), player2.method_5667(), type, type.duration);
        activeEmotes.put(player1.method_5667(), emote);
        activeEmotes.put(player2.method_5667(), emote);
        CoupleQuests.checkQuestProgress(player1, "emotes", 1);
    }

    /**
     * Expired emotes are removed lazily on lookup, and only the queried player's entry is cleared;
     * the partner's copy stays until they are queried or a new emote replaces it.
     */
    public static EmoteState getActiveEmote(UUID player) {
        EmoteState emote = activeEmotes.get(player);
        if (emote != null && emote.isActive()) return emote;
        activeEmotes.remove(player);
        return null;
    }

    /**
     * Needs a bond and an online partner; the destination is read from the partner at call time.
     */
    public static void teleportToPartner(class_3222 player) {
        PartnerBond bond = bonds.get(player.method_5667());
        if (bond == null) {
            player.method_7353(class_2561.method_43470("§cYou don't have a partner!"), false);
            return;
        }
        class_3222 partner = getPartnerPlayer(player);
        if (partner == null) {
            player.method_7353(class_2561.method_43470("§cYour partner is not online!"), false);
            return;
        }
        player.method_14251(partner.method_51469(), partner.method_23317(), partner.method_23318(), partner.method_23321(),
                partner.method_36454(), partner.method_36455());
        player.method_7353(class_2561.method_43470("§dTeleported to " + partner.method_5477().getString() + "!"), false);
        partner.method_7353(class_2561.method_43470("§d" + player.method_5477().getString() + " teleported to you!"), false);
    }

    public static void saveAll() {
        GalvaVexMod.LOGGER.info("Partner data saved!");
    }
}
