/*
 * Checks each gameplay job end to end by typing console lines into the one shared test server
 * through Console and matching the text it prints. Every test uses the same running server, so
 * each joins players under its own name prefix (Req, Acc, Pic…) to keep partners and messages
 * apart. Tests assert on substrings of the output of one `run` call, so an expected line only
 * counts if that call printed it. Console.startup runs once per JVM and caches what the server
 * printed while starting.
 */
package com.galvavex.it;

import static com.galvavex.it.Console.count;
import static com.galvavex.it.Console.partners;
import static com.galvavex.it.Console.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.galvavex.GalvaVexMod;

import net.minecraft.class_7923;

/** One test for each job in shared/jobs.md, through the stand-in server's console. */
class JobsTest {

    @Test
    void loadRegistersContentFillsTabsInOrderAndHooksUpCommands() throws Exception {
        // Startup output is cached from the first call, so this sees the load messages even when
        // other tests already started the server.
        String out = Console.startup();
        assertTrue(out.contains("GalvaVex loaded successfully! Find your Player 2!"), out);
        // The expected text fixes each tab's item order: one line per tab, ids joined by single
        // spaces, each line ending in a newline, so adding or reordering an item breaks this
        // match.
        assertTrue(out.contains("tab minecraft:field_41060: galvavex:partner_bracelet galvavex:heart_crystal galvavex:love_potion\n"
                + "tab minecraft:field_41061: galvavex:chocolate_box galvavex:picnic_basket\n"
                + "tab minecraft:field_41062: galvavex:bouquet galvavex:love_letter galvavex:teddy_bear galvavex:ring_box"
                + " galvavex:cherry_petals galvavex:rose\n"
                + "tab minecraft:field_40195: galvavex:cherry_log galvavex:cherry_wood galvavex:stripped_cherry_log"
                + " galvavex:stripped_cherry_wood galvavex:cherry_planks galvavex:cherry_leaves galvavex:cherry_sapling\n"
                + "tab minecraft:field_40197: galvavex:romantic_candle galvavex:fairy_lights galvavex:love_sign"
                + " galvavex:heart_cushion galvavex:lantern_japanese galvavex:flower_arch galvavex:rose_bush"
                + " galvavex:heart_lamp galvavex:love_bed galvavex:cozy_rug galvavex:romantic_table galvavex:heart_door"
                + " galvavex:candle_holder\n"), out);
        // assertSame requires the particle registry to hand back the exact objects held in
        // GalvaVexMod's fields, not equal copies.
        assertSame(GalvaVexMod.HEART_PARTICLE, class_7923.field_41180.get("galvavex:heart"));
        assertSame(GalvaVexMod.CHERRY_PETAL_PARTICLE, class_7923.field_41180.get("galvavex:cherry_petal"));
        assertSame(GalvaVexMod.SPARKLE_PARTICLE, class_7923.field_41180.get("galvavex:sparkle"));
        // Placing by id shows the rose bush block was registered under galvavex:rose_bush.
        assertTrue(run("place galvavex:rose_bush 40 64 40").contains("placed galvavex:rose_bush at 40 64 40"));
        // A bare `/galvavex` line runs as the console, whose messages carry the [Server] prefix;
        // output here means the command was registered.
        assertTrue(run("/galvavex").contains("[Server] GalvaVex"));
    }

    @Test
    void partnerRequestAndCounterRequestBondBoth() throws Exception {
        // Req3 stays unbonded so it can probe the "already has a partner" checks from both sides.
        run("join Req1", "join Req2", "join Req3");
        assertTrue(run("Req1 /partner request Req2").contains("[Req2] Req1 wants to be your partner! Use /partner accept Req1"));
        // A request back to someone who already asked you bonds both at once, with no accept step.
        String out = run("Req2 /partner request Req1");
        assertTrue(out.contains("[Req1] ❤ You are now partners with Req2! ❤"));
        assertTrue(out.contains("[Req2] ❤ You are now partners with Req1! ❤"));
        // Refused because the target, Req1, is bonded.
        assertTrue(run("Req3 /partner request Req1").contains("[Req3] Req1 already has a partner!"));
        // Refused because the sender is bonded, with a different message than the target case.
        assertTrue(run("Req1 /partner request Req3").contains("[Req1] You already have a partner! Use /partner divorce first."));
    }

    @Test
    void partnerAcceptBondsOnlyAPendingRequest() throws Exception {
        run("join Acc1", "join Acc2");
        // Accepting with no request sent gives the error to the accepter only.
        assertTrue(run("Acc2 /partner accept Acc1").contains("[Acc2] No pending request from that player!"));
        run("Acc1 /partner request Acc2");
        assertTrue(run("Acc2 /partner accept Acc1").contains("[Acc1] ❤ You are now partners with Acc2! ❤"));
        // The first accept used up the pending request, so a second one fails.
        assertTrue(run("Acc2 /partner accept Acc1").contains("[Acc2] No pending request from that player!"));
        // The sender has bonded with someone else since the request was sent.
        run("join Acc3", "join Acc4", "join Acc5", "Acc3 /partner request Acc4", "Acc5 /partner request Acc3", "Acc3 /partner request Acc5");
        // Acc3 bonded with Acc5 by counter-request while its request to Acc4 was still pending, so
        // accepting that stale request is refused.
        assertTrue(run("Acc4 /partner accept Acc3").contains("[Acc4] Acc3 already has a partner!"));
    }

    @Test
    void divorceTellsBoth() throws Exception {
        // Console.partners puts Div2 at x = 1, one block from Div1.
        partners("Div1", "Div2", 1);
        String out = run("Div1 /partner divorce");
        assertTrue(out.contains("[Div2] Div1 has ended your partnership."));
        assertTrue(out.contains("[Div1] You are no longer partners."));
        // Divorce cleared the bond on both sides.
        assertTrue(run("Div2 /partner divorce").contains("[Div2] You don't have a partner!"));
    }

    @Test
    void teleportMovesToThePartner() throws Exception {
        run("join Tel0");
        // With no bond at all the message is "no partner", checked before any online check.
        assertTrue(run("Tel0 /partner teleport").contains("[Tel0] You don't have a partner!"));
        partners("Tel1", "Tel2", 7);
        String out = run("Tel1 /partner teleport");
        // Tel2 joined at 7 64 0, so teleporting copies that position exactly and prints facing 0.0
        // 0.0.
        assertTrue(out.contains("Tel1 is at 7.0 64.0 0.0 facing 0.0 0.0"), out);
        assertTrue(out.contains("[Tel2] Tel1 teleported to you!"));
        // Leaving keeps the bond, so the next failure is "not online" rather than "no partner".
        run("Tel2 leave");
        assertTrue(run("Tel1 /partner teleport").contains("[Tel1] Your partner is not online!"));
    }

    @Test
    void infoShowsTheBond() throws Exception {
        run("join Inf0");
        assertTrue(run("Inf0 /partner info").contains("[Inf0] You don't have a partner!"));
        partners("Inf1", "Inf2", 1);
        // A fresh bond reports 0 days, 0 gifts and 20 shared hearts, in this line order.
        assertTrue(run("Inf1 /partner info").contains("[Inf1] ❤ Partner: Inf2\n[Inf1] ❤ Days together: 0\n"
                + "[Inf1] ❤ Gifts exchanged: 0\n[Inf1] ❣ Shared hearts: 20\n"));
    }

    @Test
    void emoteShowsHeartsOnBothAndCountsTheQuest() throws Exception {
        // Two blocks apart, inside the five-block emote range that RulesTest pins down.
        partners("Emo1", "Emo2", 2);
        String out = run("Emo1 /emote hug");
        assertTrue(out.contains("[Emo1] You start hugging with Emo2!"));
        assertTrue(out.contains("[Emo2] Emo1 starts hugging with you!"));
        // Exactly 20 single heart particle lines are printed for one emote.
        assertEquals(20, count(out, "particle minecraft:heart x1"));
        // The emote also advanced the 50-emote quest to 1.
        assertTrue(run("Emo1 /quests").contains("Perform 50 emotes together - In Progress (1/50)"));
        // The trailing space leaves an empty last word, so every emote name is suggested, in this
        // order.
        assertTrue(run("Emo1 tab /emote ").contains("suggestions: hold_hands hug dance kiss high_five chest_bump"
                + " slow_dance pose blush wave spin carry lean forehead_touch hand_kiss cuddle fist_bump nose_boop"
                + " eskimo_kiss piggyback dip sparkle\n"));
    }

    @Test
    void picnicGivesBothPartnersRegenerationAndEndsAfter1200Ticks() throws Exception {
        partners("Pic1", "Pic2", 4);
        assertTrue(run("Pic1 /datenight picnic").contains("[Pic2] ❤ A romantic picnic begins! ❤"));
        // By tick 100 both partners have been given regeneration with arguments 120 and 0.
        String out = run("tick 100");
        assertTrue(out.contains("effect Pic1 minecraft:regeneration 120 0"), out);
        assertTrue(out.contains("effect Pic2 minecraft:regeneration 120 0"), out);
        // Ticks 101 to 1199 still apply the effect, so the picnic is running.
        assertTrue(run("tick 1099").contains("effect Pic2"));
        // Tick 1200 still applies it to Pic1, so the 1200th tick is part of the picnic.
        assertTrue(run("tick 1").contains("effect Pic1"));
        // The next 100 ticks print nothing naming either player: the picnic is over.
        assertFalse(run("tick 100").contains("Pic"));
        // Starting the picnic counted as one of the three date nights.
        assertTrue(run("Pic1 /quests").contains("Complete 3 date nights - In Progress (1/3)"));
    }

    @Test
    void fireworksBurstEvery30TicksFor600() throws Exception {
        partners("Fir1", "Fir2", 30);
        // Both partners are moved to x = 500, away from other tests' players near the origin; Fir3
        // joins at the same spot.
        run("join Fir3 500 64 0", "Fir1 move 500 64 0", "Fir2 move 500 64 0");
        assertTrue(run("Fir1 /datenight fireworks").contains("[Fir2] ✨ A beautiful firework show begins! ✨"));
        // No burst during the first 29 ticks.
        assertFalse(run("tick 29").contains("firework x50"));
        // Tick 30 prints two lines of 50 firework particles.
        assertEquals(2, count(run("tick 1"), "particle minecraft:firework x50"));
        // Brings the count to 599 ticks.
        run("tick 569");
        // Tick 600 is the twentieth and last burst (20 × 30).
        assertEquals(2, count(run("tick 1"), "particle minecraft:firework x50"));
        // Ticks 601 to 660 would have held bursts at 630 and 660 if the show were still on.
        assertFalse(run("tick 60").contains("firework"));
    }

    @Test
    void stargazingOnlyAtNightFor1800Ticks() throws Exception {
        partners("Sta1", "Sta2", 1);
        // 6000 is outside the night window, so stargazing is refused.
        run("time 6000");
        assertTrue(run("Sta1 /datenight stargaze").contains("[Sta1] Stargazing is only available at night!"));
        run("time 14000");
        assertTrue(run("Sta1 /datenight stargaze").contains("[Sta2] ✨ You gaze at the stars together... ✨"));
        // Within 1800 ticks at least one end_rod particle appears.
        assertTrue(run("tick 1800").contains("particle minecraft:end_rod x1"));
        // By 80 ticks past that the stargazing has ended.
        assertFalse(run("tick 80").contains("end_rod"));
    }

    @Test
    void galvavexPrintsTheJarVersionAndCommands() throws Exception {
        String out = run("/galvavex");
        // (?s) lets .* cross newlines; \d+\.\d+\.\d+ accepts any three-part version, so the test
        // does not pin the number.
        assertTrue(out.matches("(?s).*\\[Server] GalvaVex - Made for two! Version \\d+\\.\\d+\\.\\d+\n.*"), out);
        assertTrue(out.contains("[Server] Commands: /partner, /emote, /datenight, /quests"));
    }

    @Test
    void questsListEightAndACompletedQuestRewardsBoth() throws Exception {
        partners("Que1", "Que2", 1);
        // Of the lines addressed to Que1, one is not a quest, hence the minus one; the other eight
        // are the quests.
        assertEquals(8, count(run("Que1 /quests"), "[Que1] ") - 1);
        // One love letter completes the first-gift quest, and the reward, a bouquet, goes to both
        // players.
        String out = run("Que1 use galvavex:love_letter");
        assertTrue(out.contains("[Que2] ✨ Quest Complete: Give your first gift!"));
        assertTrue(out.contains("give Que1 galvavex:bouquet x1"));
        assertTrue(out.contains("give Que2 galvavex:bouquet x1"));
        assertTrue(run("Que2 /quests").contains("Give your first gift - ✓ Complete (1/1)"));
    }

    @Test
    void giftsAreSentAndUsedUpOnlyToAnOnlinePartner() throws Exception {
        run("join Gif0");
        // With no partner the use fails and the single item stays in hand.
        assertTrue(run("Gif0 use galvavex:rose").contains("Gif0 used galvavex:rose: fail, in hand galvavex:rose x1"));
        partners("Gif1", "Gif2", 1);
        // Each pair is the item id and the name used for it in the chat messages.
        String[][] gifts = {{"bouquet", "beautiful bouquet"}, {"love_letter", "love letter"},
            {"chocolate_box", "box of chocolates"}, {"teddy_bear", "cute teddy bear"},
            {"ring_box", "special ring"}, {"rose", "lovely rose"}};
        for (String[] gift : gifts) {
            // The trailing 2 starts the player with two of the item, so "x1" after success shows
            // exactly one was spent.
            String out = run("Gif1 use galvavex:" + gift[0] + " 2");
            assertTrue(out.contains("[Gif2] ❤ Gif1 sent you a " + gift[1] + "! ❤"), out);
            assertTrue(out.contains("[Gif1] You sent a " + gift[1] + " to Gif2!"));
            // Each gift prints 30 single heart particle lines and plays the sound twice.
            assertEquals(30, count(out, "particle minecraft:heart x1"));
            assertEquals(2, count(out, "sound minecraft:field_26980 players"));
            assertTrue(out.contains("success, in hand galvavex:" + gift[0] + " x1"));
        }
        // All six gifts count toward both the info total and the 10-gift quest.
        assertTrue(run("Gif1 /partner info").contains("Gifts exchanged: 6"));
        assertTrue(run("Gif1 /quests").contains("Exchange 10 gifts total - In Progress (6/10)"));
        run("Gif2 leave");
        // Gif2 left but is still the partner, so the gift fails as "not online" and is not spent.
        String out = run("Gif1 use galvavex:teddy_bear");
        assertTrue(out.contains("[Gif1] Your partner is not online!"));
        assertTrue(out.contains("fail, in hand galvavex:teddy_bear x1"));
    }

    @Test
    void lovePotionBuffsBothNearbyAndGivesABottleBack() throws Exception {
        partners("Pot1", "Pot2", 9);
        String out = run("Pot1 use galvavex:love_potion");
        // A partner nine blocks away gets regeneration 600 1 and luck 1200 0 before the user does;
        // RulesTest shows ten blocks is too far.
        assertTrue(out.contains("effect Pot2 minecraft:regeneration 600 1\neffect Pot2 minecraft:luck 1200 0\n"
                + "effect Pot1 minecraft:regeneration 600 1\neffect Pot1 minecraft:luck 1200 0\n"), out);
        assertTrue(out.contains("[Pot2] ❤ You feel the love from Pot1! ❤"));
        // The user also gets regeneration 300 0 and a glass bottle, and the potion stack drops to
        // zero.
        assertTrue(out.contains("effect Pot1 minecraft:regeneration 300 0\ngive Pot1 minecraft:glass_bottle x1\n"
                + "Pot1 used galvavex:love_potion: success, in hand galvavex:love_potion x0"));
    }

    @Test
    void braceletHoldsHandsAndIsKept() throws Exception {
        partners("Bra1", "Bra2", 5);
        // Five blocks apart is within reach; the bracelet is kept and counts as an emote for the
        // quest.
        String out = run("Bra1 use galvavex:partner_bracelet");
        assertTrue(out.contains("[Bra1] You hold hands with Bra2!"));
        assertTrue(out.contains("[Bra2] Bra1 holds your hand!"));
        assertTrue(out.contains("success, in hand galvavex:partner_bracelet x1"));
        assertTrue(run("Bra1 /quests").contains("Perform 50 emotes together - In Progress (1/50)"));
    }

    @Test
    void picnicBasketStartsThePicnicAndIsUsedUp() throws Exception {
        run("join Bas0");
        String out = run("Bas0 use galvavex:picnic_basket");
        // With no partner nearby the basket is refused and kept.
        assertTrue(out.contains("[Bas0] You need a partner nearby to start a picnic!"));
        assertTrue(out.contains("fail, in hand galvavex:picnic_basket x1"));
        partners("Bas1", "Bas2", 10);
        // Ten blocks apart is near enough for the basket, and it is spent.
        out = run("Bas1 use galvavex:picnic_basket");
        assertTrue(out.contains("[Bas2] ❤ A romantic picnic begins! ❤"));
        assertTrue(out.contains("success, in hand galvavex:picnic_basket x0"));
    }

    @Test
    void heartCushionShowsHeartsWithThePartnerClose() throws Exception {
        partners("Cus1", "Cus2", 2.9);
        // At 2.9 blocks apart, five hearts appear at 0.5 64.5 0.5.
        assertTrue(run("Cus1 step galvavex:heart_cushion").contains("particle minecraft:heart x5 at 0.5 64.5 0.5"));
        run("Cus2 move 3 64 0");
        // At three blocks apart no particle at all is printed.
        assertFalse(run("Cus1 step galvavex:heart_cushion").contains("particle"));
    }

    @Test
    void fairyLightsAreLitAndSparkleWhenSteppedOn() throws Exception {
        // A placed fairy light reports the block state lit=true.
        assertTrue(run("place galvavex:fairy_lights 50 63 50").contains("placed galvavex:fairy_lights[lit=true]"));
        run("join Fai1 50 64 50");
        // Stepping on the lights at y 63 prints three end_rod particles at 50.5 65.5 50.5.
        assertEquals(3, count(run("Fai1 step galvavex:fairy_lights"), "particle minecraft:end_rod x1 at 50.5 65.5 50.5"));
    }

    @Test
    void cherryLeavesDropPetalsAboutOneTimeInTenAboveAir() throws Exception {
        // 1000 display calls above air should give about 100 petals at one in ten; the bounds 51
        // to 149 absorb the randomness.
        int petals = count(run("display galvavex:cherry_leaves 60 70 60 1000"), "particle minecraft:cherry_leaves at ");
        assertTrue(petals > 50 && petals < 150, "petals: " + petals);
        run("place minecraft:oak_planks 61 69 61");
        // A solid block directly below stops petals completely over 200 calls.
        assertFalse(run("display galvavex:cherry_leaves 61 70 61 200").contains("particle"));
    }

    @Test
    void stopSavesPartnerData() throws Exception {
        // Stopping the server leads to the "Partner data saved!" message.
        assertTrue(run("stop").contains("Partner data saved!"));
    }

    @Test
    void cherryGroveBiomeIsBuiltFromTheHostsContext() throws Exception {
        // The bootstrap line calls the named static method with the server's context and prints
        // the biome it returns.
        String out = run("bootstrap com.galvavex.world.CherryBlossomBiome.createCherryGroveBiome");
        assertTrue(out.contains("precipitation=true, temperature=0.7, downfall=0.8"), out);
        // Int concatenation prints the colours in decimal, so the hex literals must match the
        // printed numbers.
        assertTrue(out.contains("fogColor=" + 0xFFC0CB + ", waterColor=" + 0x9BBCFF + ", waterFogColor=" + 0x9BBCFF
                + ", skyColor=" + 0xFFD1DC + ", foliageColor=" + 0xFFB7C5 + ", grassColor=" + 0xFFC0CB));
        assertEquals(4, count(out, "class_1964["));
        assertTrue(out.contains("spawners={creature=["));
    }
}
