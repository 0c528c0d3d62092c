package com.caltenia.contract;

public final class R {
    private R() {
    }

    public static final class id {
        public static int ItemFliter1 = 2131296274;
        public static int clQuickFollow = 2131296514;
        public static int constraint = 2131296548;
        public static int constraintEmpty = 2131296554;
        public static int constraint_basic = 2131296565;
        public static int constraint_bottom = 2131296566;
        public static int constraint_buy = 2131296567;
        public static int constraint_period = 2131296579;
        public static int etQuickCode = 2131296745;
        public static int et_usdt = 2131296780;
        public static int flKlineTop = 2131296808;
        public static int groupRecent = 2131296871;
        public static int groupTradeBtn = 2131296875;
        public static int group_content = 2131296881;
        public static int group_empty = 2131296883;
        public static int group_recent = 2131296888;
        public static int guildline = 2131296903;
        public static int indicatorSeekBar = 2131296949;
        public static int indicatorStayLayout = 2131296950;
        public static int ivFavorite = 2131297034;
        public static int ivGoToDetail = 2131297042;
        public static int ivLogo = 2131297070;
        public static int ivSwitch = 2131297109;
        public static int iv_columnar = 2131297141;
        public static int iv_details = 2131297146;
        public static int iv_history = 2131297152;
        public static int iv_icon = 2131297153;
        public static int kLineView = 2131297197;
        public static int klineFilterView = 2131297198;
        public static int line = 2131297213;
        public static int line1 = 2131297214;
        public static int line2 = 2131297215;
        public static int linear_icon = 2131297237;
        public static int login = 2131297288;
        public static int lyRange = 2131297293;
        public static int magicIndicatorFirst = 2131297303;
        public static int main = 2131297307;
        public static int myConstraint = 2131297411;
        public static int page = 2131297461;
        public static int rv = 2131297605;
        public static int rv_amplitude = 2131297624;
        public static int state = 2131297722;
        public static int symbolTopView = 2131297740;
        public static int tablayout = 2131297753;
        public static int tablayoutPeriod = 2131297757;
        public static int tablayoutScale = 2131297758;
        public static int tvBalance = 2131297876;
        public static int tvChg = 2131297924;
        public static int tvClose = 2131297927;
        public static int tvContractItem = 2131297944;
        public static int tvFinish = 2131297996;
        public static int tvFollow = 2131297999;
        public static int tvFollowBet = 2131298003;
        public static int tvLogin = 2131298078;
        public static int tvMin = 2131298092;
        public static int tvSymbol = 2131298211;
        public static int tvSymbolBack = 2131298212;
        public static int tvSymbolFront = 2131298214;
        public static int tvUpDown = 2131298281;
        public static int tv_buy_down = 2131298371;
        public static int tv_buy_up = 2131298374;
        public static int tv_close_price = 2131298388;
        public static int tv_colon = 2131298392;
        public static int tv_current_entrust = 2131298417;
        public static int tv_deadline_order = 2131298435;
        public static int tv_deadline_order_value = 2131298436;
        public static int tv_expand = 2131298478;
        public static int tv_forecast = 2131298488;
        public static int tv_issue = 2131298519;
        public static int tv_issue_next = 2131298520;
        public static int tv_issue_progress = 2131298521;
        public static int tv_need_help = 2131298569;
        public static int tv_new_deal = 2131298571;
        public static int tv_open_price = 2131298585;
        public static int tv_open_price_value = 2131298586;
        public static int tv_order_number = 2131298592;
        public static int tv_order_number_value = 2131298593;
        public static int tv_recently = 2131298663;
        public static int tv_status = 2131298699;
        public static int tv_symbol = 2131298705;
        public static int tv_symbol_title = 2131298711;
        public static int tv_time = 2131298727;
        public static int tv_time_period = 2131298728;
        public static int tv_time_period_value = 2131298729;
        public static int tv_timedown_min = 2131298731;
        public static int tv_timedown_seconds = 2131298732;
        public static int tv_title = 2131298742;
        public static int tv_turn_over = 2131298765;
        public static int tv_type = 2131298769;
        public static int tv_unit = 2131298779;
        public static int tv_use = 2131298785;
        public static int tv_use_value = 2131298787;
        public static int tv_value = 2131298794;
        public static int viewPager = 2131298848;
        public static int viewPager2 = 2131298849;
        public static int viewShadow = 2131298856;

        private id() {
        }
    }

    public static final class layout {
        public static int binary_options_fragment = 2131493046;
        public static int contract_empty_fragment = 2131493053;
        public static int contract_entrust_item = 2131493054;
        public static int contract_fragment = 2131493055;
        public static int contract_history_activity = 2131493056;
        public static int contract_history_item = 2131493057;
        public static int contract_image = 2131493058;
        public static int contract_item = 2131493059;
        public static int contract_item_cycle = 2131493060;
        public static int contract_item_drawer = 2131493061;
        public static int contract_main_fragment = 2131493062;
        public static int contract_option = 2131493063;
        public static int contract_options_entrust = 2131493064;
        public static int contract_second = 2131493065;
        public static int contract_seconds_fragment = 2131493066;
        public static int contract_seconds_fragment1 = 2131493067;
        public static int contract_symbol_board = 2131493068;
        public static int contract_symbol_top = 2131493069;
        public static int options_fragment = 2131493398;

        private layout() {
        }
    }
}
