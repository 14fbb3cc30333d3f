/*
 * Unit tests for MatchInfo.fromJson. One builds a complete match object and checks both the copied
 * fields and the defaults for optional keys. The other removes a required key and expects a
 * JSONException.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class MatchInfoTest {

    /**
     * Builds a new object on every call, so a test that removes a key leaves the others untouched.
     * The roomid key is JSON null, and the image and password keys are absent altogether.
     */
    private static JSONObject match() throws JSONException {
        return new JSONObject("{\"id\":7,\"date\":\"2026-12-20\",\"joined\":10,\"gametype\":1,\"isLive\":1,"
                + "\"isResult\":0,\"isTournament\":2,\"limit_players\":48,\"map\":\"Bermuda\",\"matchentryfee\":20,"
                + "\"matchtitle\":\"Solo Clash\",\"matchtype\":\"Solo\",\"perkill\":5,\"registration\":1,"
                + "\"time\":\"09:00 PM\",\"totalwinprize\":\"300\",\"version\":\"TPP\","
                + "\"whatsapplink\":\"https://chat.example.com/x\",\"winprize\":300,\"matchno\":1,\"roomid\":null}");
    }

    @Test
    public void readsAFullMatchWithDefaultsForTheOptionalKeys() throws JSONException {
        MatchInfo info = MatchInfo.fromJson(match());

        assertEquals(7, info.matchId);
        assertEquals(1, info.matchNo);
        assertEquals("Solo Clash", info.title);
        assertEquals(20, info.entryFee);
        assertEquals(48, info.playerLimit);
        assertEquals("300", info.totalWinPrize);
        // The integer flags become booleans: isLive 1 and registration 1 read as true, isResult 0
        // reads as false, and isTournament 2 also reads as false.
        assertTrue(info.isLive);
        assertFalse(info.isResult);
        assertFalse(info.isTournament);
        assertTrue(info.registrationOpen);
        // The absent keys and the JSON-null roomid all come back as Java null, and status falls
        // back to its fixed text.
        assertNull(info.imageUrl);
        assertNull(info.roomId);
        assertNull(info.password);
        assertEquals("Join in a match", info.status);
    }

    @Test
    public void aMissingRequiredKeyThrows() throws JSONException {
        JSONObject json = match();
        // Without the entry fee, fromJson throws instead of filling in a default.
        json.remove("matchentryfee");
        assertThrows(JSONException.class, () -> MatchInfo.fromJson(json));
    }
}
