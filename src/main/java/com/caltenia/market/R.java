package com.caltenia.market;

public final class R {
  private R() {
  }

  public static final class id {
    public static int cardAdd = 2131296454;

    public static int constraintEmpty = 2131296554;

    public static int constraint_root = 2131296591;

    public static int drawerLayout = 2131296686;

    public static int et_search = 2131296775;

    public static int flLeftContainer = 2131296810;

    public static int ivAgreeTerm = 2131296984;

    public static int ivAll = 2131296985;

    public static int ivDown = 2131297021;

    public static int ivFavorite = 2131297034;

    public static int ivHeaderCollect = 2131297046;

    public static int ivLogo = 2131297070;

    public static int ivUp = 2131297122;

    public static int iv_icon = 2131297153;

    public static int kLineView = 2131297197;

    public static int klineFilterView = 2131297198;

    public static int klineTypeView = 2131297199;

    public static int line = 2131297213;

    public static int lineRate = 2131297220;

    public static int line_bot = 2131297225;

    public static int linear_top = 2131297239;

    public static int llTrade = 2131297266;

    public static int magicIndicatorFirst = 2131297303;

    public static int marketSortView = 2131297310;

    public static int progress = 2131297500;

    public static int recommendView = 2131297540;

    public static int recyclerView = 2131297565;

    public static int rvDown = 2131297608;

    public static int rvRecommendSymbol = 2131297615;

    public static int rvSymbol = 2131297620;

    public static int rvUp = 2131297622;

    public static int rv_amplitude = 2131297624;

    public static int symbolBoardView = 2131297739;

    public static int tablayoutFirst = 2131297756;

    public static int tablayoutSecond = 2131297759;

    public static int transactionView = 2131297835;

    public static int tvBalance = 2131297876;

    public static int tvBoll = 2131297895;

    public static int tvChg = 2131297924;

    public static int tvClose = 2131297927;

    public static int tvCurrencyNewPrice = 2131297952;

    public static int tvCurrencyType = 2131297953;

    public static int tvCurrencyUpDown = 2131297954;

    public static int tvDay = 2131297961;

    public static int tvHigh = 2131298020;

    public static int tvKdj = 2131298042;

    public static int tvLogin = 2131298078;

    public static int tvLow = 2131298081;

    public static int tvMa = 2131298082;

    public static int tvMacd = 2131298083;

    public static int tvPriceSymbol = 2131298137;

    public static int tvRecommendLabel = 2131298155;

    public static int tvRsi = 2131298182;

    public static int tvSymbol = 2131298211;

    public static int tvSymbolBack = 2131298212;

    public static int tvSymbolFront = 2131298214;

    public static int tvSymbolPrice = 2131298215;

    public static int tvSymbolVolume = 2131298217;

    public static int tvTitleLabel1 = 2131298245;

    public static int tvTitleLabel2 = 2131298246;

    public static int tvTitleLabel3 = 2131298247;

    public static int tvTransactionLabel = 2131298263;

    public static int tvWr = 2131298315;

    public static int tv_down = 2131298446;

    public static int tv_num = 2131298575;

    public static int tv_price = 2131298640;

    public static int tv_title1 = 2131298743;

    public static int tv_title2 = 2131298744;

    public static int tv_trade = 2131298761;

    public static int tv_up = 2131298782;

    public static int viewPager = 2131298848;

    private id() {
    }
  }

  public static final class layout {
    public static int item_deep_down = 2131493192;

    public static int item_deep_up = 2131493193;

    public static int item_recomend_symbol = 2131493229;

    public static int layout_recommend = 2131493254;

    public static int market_fragment = 2131493263;

    public static int market_item_contract = 2131493264;

    public static int market_item_symbol = 2131493265;

    public static int market_kline_type = 2131493266;

    public static int market_list_fragment = 2131493267;

    public static int market_main_fragment = 2131493268;

    public static int market_symbol_activity = 2131493269;

    public static int market_symbol_board = 2131493270;

    public static int view_recommend_symbol = 2131493475;

    public static int view_transaction = 2131493481;

    private layout() {
    }
  }
}
