// Stand-in for the app's exchange backend (the real server can't be had): the start-up answers.
// The line list names this server as the only api line, /health and the user-state check answer
// the platform settings (UserStatesBean fields, encrypted), the version answer echoes the
// version the app reports, so no update is offered, until the back office publishes a newer one
// (home.publishVersion), whose package it serves; the about page is a plain page.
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
    // The about page the settings screen opens (aboutUsUrl), served plainly.
    route("/about.html") {
        page("About ${userState["name"]}", listOf("${userState["name"]} trades ${market.coins.values.joinToString { it.symbol }}: " +
            "spot, perpetual, second and option contracts."))
    }
    route("/forerest/version/info") { req ->
        home.release?.let { mapOf("version" to it.version, "enable" to 1, "force" to it.force, "content" to it.content,
            "downloadUrl" to "$baseUrl/apk/${it.version}.apk") }
            ?: mapOf("version" to (req.header("app_version") ?: "1.0.0"), "enable" to 0, "force" to 0,
            "content" to "", "downloadUrl" to "")
    }
    // The published version's package: the stand-in builds no app, so it holds the release's name and notes.
    route("/apk/") { req ->
        home.release?.takeIf { req.path == "/apk/${it.version}.apk" }?.let { Download("${userState["name"]} ${it.version}\n${it.content}".toByteArray()) }
            ?: throw ApiError(404, "No such file")
    }
}

private fun menu(code: Int, name: String, sort: Int) =
    mapOf("code" to code, "name" to name, "sort" to sort, "enable" to 1, "showLogo" to 1, "pitIndex1" to 1, "pitIndex2" to 1)

/**
 * Platform settings by UserStatesBean field name, as a back office that offers every feature the
 * app holds would set them. Switches follow that bean's comments (most are 1 = on, 2 = off).
 * Tests may change entries.
 */
fun defaultUserState(baseUrl: String): MutableMap<String, Any?> {
    val trade = listOf(menu(10, "Spot", 1), menu(9, "Perpetual", 2))
    // The "More" screen's groups (0 recommended, 1 finance, 2 basic, 3 about): every entry the app
    // maps to a screen the platform serves (the agent and VIP entries open its web pages, under h5Url).
    val more = mapOf(
        "0" to listOf(menu(16, "Copy trading", 9), menu(5, "New coins", 10), menu(6, "Activity zone", 11),
            menu(12, "Invite friends", 12), menu(20, "Lottery", 13), menu(526, "MPVERSE", 14),
            menu(21, "Agent application", 22), menu(22, "Agent centre", 23), menu(23, "My VIP", 24)),
        "1" to listOf(menu(4, "Staking", 15), menu(7, "Cloud mining", 16), menu(8, "Lending", 17), menu(26, "AI hosting", 18)),
        "2" to trade + listOf(menu(2, "Seconds", 3), menu(3, "Options", 4), menu(0, "Deposit", 5), menu(1, "Withdraw", 6),
            menu(11, "Transfer", 7), menu(14, "Settings", 8)),
        "3" to listOf(menu(24, "White paper", 19), menu(25, "About the platform", 20)),
    )
    val state = linkedMapOf<String, Any?>(
        "mid" to 19198, "name" to "CalteNia", "appActingName" to "CalteNia", "enableSpotsDisplay" to 1, "enablePerpetualDisplay" to 1,
        "enableSecondDisplay" to 1, "enableOptionsDisplay" to 1, "contractShowType" to 1, "symbolShowMode" to 1,
        "enableBanlanceDisplayType" to 1, "enableHomeDisplay" to 1, "enableMaintain" to 1, "enablePledgeCheck" to 1,
        "enableAiPledgeCheck" to 1, "enableNotice" to 1, "userFeedback" to 1, "enableWhitePaper" to 1,
        "enablePlatformBackground" to 1, "enableRealNameInfo" to 1, "withdrawUsePwd" to 1, "rechargeUsePwd" to 1, "enableDisplayLockOrderType" to 1,
        // Withdrawals take the code sent as well, and go to the address bound for the coin (the
        // security centre's address list); bank cards are bound and removed with a code.
        "withdrawCodeEnable" to 1, "singleWithdrawEnable" to 1, "enableBindBankCard" to 1, "enableBindBankCardCode" to 1,
        "enableWithdrawUnBindBank" to 1,
        // Alternatives the back office may choose, off: binary options in place of period options, the primary/senior
        // identity reviews, and the code steps of login, register and deposit (README, stand-ins).
        "enableOptionType" to 0, "enableUserAuditType" to 0, "appLoginCodeStatus" to 0, "appRegisterCodeStatus" to 0,
        "rechargeCodeEnable" to 0,
        // The code screens count codeRequestAgainTime in minutes.
        "codeExpireTime" to 300, "codeRequestAgainTime" to 1,
        // Pictures, the rule, coin and about pages and the web pages (VIP, agent) are served here.
        "aliOss" to "$baseUrl/", "aboutUsUrl" to "$baseUrl/about.html", "h5Url" to "$baseUrl/h5",
        "appConfPitIndex1List" to trade + menu(11, "Transfer", 7) + menu(15, "More", 21),
        "appConfPitIndex2List" to trade, "allAppConf" to more,
        // Feature entries looked up by code: register by phone (113) and email (114), the features
        // of the "More" screen, whose records the coin detail lists, the deposit tabs (crypto 102,
        // third-party 104, fiat 117) and withdraw tabs (crypto 103, third-party 105) in that order,
        // the VIP level panel (108) and page (125), and the notices' bell (17, shown with its icon).
        "nonShowLogos" to (listOf(113, 114) + listOf(2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 16, 20) +
            listOf(102, 103, 104, 105, 117, 108, 125)).map { menu(it, "", it) } +
            (menu(17, "", 17) + mapOf("logo1" to "/img/notice.png", "logo1Night" to "/img/notice.png")),
    )
    // The remaining required switches of UserStatesBean, all off.
    listOf("enableFollowQuick", "enableFollowOrderCounts", "enableRegisterSkipFundPasswd",
        "enableHiddenUidAndInviteCode", "enableEasyUserAuditType", "enableFollowOrderAmounts",
        "enableFollowOrderNumberAnaDirection", "enableFollowOrderIssue", "enableFollowOrderIncomeAndRate",
        "enableFollowOrderTag", "enableWalletInviteDisplay", "enableStockSymbolAddUSDT").forEach { state[it] = 2 }
    return state
}
