/*
 * Holds the data for one match, filled by fromJson from a server JSON object. Most keys are read
 * with getInt or getString, so a missing key throws JSONException and no object is returned.
 * image, roomid, password and status are optional. The isLive, isResult, isTournament and
 * registration flags become true only when their integer is exactly 1.
 */
package app.match;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchInfo {
    public int matchId;
    public String date;
    public int joinedPlayers;
    /**
     * MatchListAdapter maps values 0 to 6 to icons and uses the default icon for any other value.
     */
    public int gameType;  
    public String imageUrl;
    public boolean isLive;
    public boolean isResult;
    public boolean isTournament;
    public int playerLimit;
    public String map;
    public int entryFee;
    public String title;
    public String matchType;
    public int perKill;
    public boolean registrationOpen;
    public String time;
    public String totalWinPrize;
    public String version;
    public String whatsappLink;
    public int winPrize;
    public int matchNo;
    public String roomId;
    public String password;
    public String status;

    public static MatchInfo fromJson(JSONObject json) throws JSONException {
        MatchInfo match = new MatchInfo();
        // The JSON "id" goes to matchId, while "matchno" is read separately into matchNo. The
        // adapter sends matchNo to the join screen.
        match.matchId = json.getInt("id");
        match.date = json.getString("date");
        match.joinedPlayers = json.getInt("joined");
        match.gameType = json.getInt("gametype");
        match.imageUrl = json.optString("image", null); // null when the key is missing
        // For example, 1 gives true, while 0 or 2 gives false.
        match.isLive = json.getInt("isLive") == 1;
        match.isResult = json.getInt("isResult") == 1;
        match.isTournament = json.getInt("isTournament") == 1;
        match.playerLimit = json.getInt("limit_players");
        match.map = json.getString("map");
        match.entryFee = json.getInt("matchentryfee");
        match.title = json.getString("matchtitle");
        match.matchType = json.getString("matchtype");
        match.perKill = json.getInt("perkill");
        match.registrationOpen = json.getInt("registration") == 1;
        match.time = json.getString("time");
        match.totalWinPrize = json.getString("totalwinprize");
        match.version = json.getString("version");
        match.whatsappLink = json.getString("whatsapplink");
        match.winPrize = json.getInt("winprize");
        match.matchNo = json.getInt("matchno");
        // The has and isNull checks turn a missing key or a JSON null into a Java null. The
        // adapter's blank checks then treat the room as not available.
        match.roomId = json.has("roomid") && !json.isNull("roomid") ? json.getString("roomid") : null;
        match.password = json.has("password") && !json.isNull("password") ? json.getString("password") : null;
        // The adapter compares this value with "Already joined", and the default text does not
        // match it. A match with no status therefore follows the normal join path.
        match.status = json.optString("status", "Join in a match"); // Default status
        return match;
    }
}
