// Stand-in for the app's exchange backend (the real server can't be had): the start-up answers.
// The line list names this server as the only api line, /health and the user-state check answer
// the platform settings (UserStatesBean fields, encrypted), and the version answer echoes the
// version the app reports, so no update is offered.
package server

fun ExchangeServer.installBase() {
    // LinesCollector reads data as a JSON string holding a "lines" object.
    route("/lines") {
        fun line(url: String, remark: String) = mapOf("is_enable" to 1, "line_url" to url, "remark" to remark)
        ExchangeServer.gson.toJson(mapOf("lines" to mapOf(
            "api" to listOf(line(baseUrl, "local")),
            "log" to emptyList<Any>(),
            "socket" to listOf(line(feed.url, "socket")),
            "customer" to listOf(line(baseUrl, "customer")),
            "json" to listOf(mapOf("is_enable" to 1, "json_url" to "$baseUrl/lines", "remark" to "local")),
        )))
    }
    route("/health", "/forerest/merchant/check") { req ->
        Encrypted(userState + ("mid" to (req.header("mid")?.toIntOrNull() ?: userState["mid"])))
    }
    // The merchant's customer-service chat on the "customer" line; the app adds the user to links holding "mid".
    route("/forerest/custSrv/list") {
        listOf(mapOf("name" to "Online", "url" to "$baseUrl/chat?mid=${userState["mid"]}", "type" to 1, "enable" to 1))
    }
    route("/forerest/version/info") { req ->
        mapOf("version" to (req.header("app_version") ?: "1.0.0"), "enable" to 0, "force" to 0,
            "content" to "", "downloadUrl" to "")
    }
}

private fun menu(code: Int, name: String, sort: Int) =
    mapOf("code" to code, "name" to name, "sort" to sort, "enable" to 1, "showLogo" to 1, "pitIndex1" to 1, "pitIndex2" to 1)

/**
 * Platform settings by UserStatesBean field name. Switches follow that bean's comments (most are
 * 1 = on, 2 = off); spot and perpetual trading are on. Tests may change entries.
 */
fun defaultUserState(): MutableMap<String, Any?> {
    val trade = listOf(menu(10, "Spot", 1), menu(9, "Perpetual", 2))
    val state = linkedMapOf<String, Any?>(
        "mid" to 19198, "name" to "CalteNia", "enableSpotsDisplay" to 1, "enablePerpetualDisplay" to 1,
        "contractShowType" to 1, "symbolShowMode" to 1, "enableBanlanceDisplayType" to 1, "enableHomeDisplay" to 1,
        "enableMaintain" to 1, "enablePledgeCheck" to 1, "enableAiPledgeCheck" to 1, "codeExpireTime" to 300,
        "codeRequestAgainTime" to 60, "enableDisplayLockOrderType" to 1,
        "appConfPitIndex1List" to trade + menu(11, "Transfer", 3) + menu(15, "More", 4),
        "appConfPitIndex2List" to trade, "nonShowLogos" to emptyList<Any>(), "allAppConf" to mapOf("2" to trade),
    )
    // The remaining required switches of UserStatesBean, all off.
    listOf("enableRealNameInfo", "enableFollowQuick", "enableFollowOrderCounts", "enableRegisterSkipFundPasswd",
        "enableHiddenUidAndInviteCode", "enableEasyUserAuditType", "enableFollowOrderAmounts",
        "enableFollowOrderNumberAnaDirection", "enableFollowOrderIssue", "enableFollowOrderIncomeAndRate",
        "enableFollowOrderTag", "enableWhitePaper", "userFeedback", "enableWalletInviteDisplay",
        "enablePlatformBackground", "enableStockSymbolAddUSDT").forEach { state[it] = 2 }
    return state
}
