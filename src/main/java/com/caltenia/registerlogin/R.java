package com.caltenia.registerlogin;

public final class R {

    private R() {
    }

    public static final class layout {

        public static int activity_country_area = 2131492918;
        public static int activity_login_check_ga = 2131492936;
        public static int activity_login_main = 2131492937;
        public static int activity_login_v2 = 2131492938;
        public static int activity_register_main = 2131492955;
        public static int activity_register_next = 2131492956;
        public static int activity_register_v2 = 2131492957;
        public static int fragment_email_login = 2131493118;
        public static int fragment_email_register = 2131493119;
        public static int fragment_phone_login = 2131493141;
        public static int fragment_phone_register = 2131493142;
        public static int fragment_select_area = 2131493145;
        public static int item_area = 2131493184;
        public static int registerlogin_activity_login = 2131493428;
        public static int registerlogin_activity_register = 2131493429;
        public static int registerlogin_activity_verify_code = 2131493430;
        public static int registerlogin_forget_pwd = 2131493432;
        public static int registerlogin_forgetpwd_verify = 2131493433;
        public static int registerlogin_setting_pwd = 2131493435;
        public static int view_password_tip = 2131493473;

        private layout() {
        }
    }

    public static final class id {
        public static int btLogin = 2131296428;
        public static int btNext = 2131296429;
        public static int btRegister = 2131296430;
        public static int cb_pwd = 2131296479;
        public static int clRegist = 2131296516;
        public static int constrainContent = 2131296545;
        public static int constraint_country = 2131296569;
        public static int container = 2131296605;
        public static int edCode = 2131296697;
        public static int etAccount = 2131296731;
        public static int etConfirmPassword = 2131296736;
        public static int etEmail = 2131296737;
        public static int etIdCard = 2131296740;
        public static int etName = 2131296742;
        public static int etPassword = 2131296744;
        public static int etRecommendCode = 2131296746;
        public static int etSearch = 2131296747;
        public static int etVerifyCode = 2131296749;
        public static int et_code = 2131296755;
        public static int et_confirm = 2131296756;
        public static int et_new = 2131296765;
        public static int et_number = 2131296767;
        public static int formAccount = 2131296823;
        public static int formAreaEdit = 2131296824;
        public static int formIdNumber = 2131296825;
        public static int formInviteCode = 2131296826;
        public static int formPassword = 2131296827;
        public static int formRealName = 2131296828;
        public static int groupRealName = 2131296870;
        public static int ivAgreeTerm = 2131296984;
        public static int ivAreaIcon = 2131296986;
        public static int ivBack = 2131296994;
        public static int ivBigLogo = 2131296999;
        public static int ivEye = 2131297028;
        public static int ivEyeConfirm = 2131297031;
        public static int ivFlag = 2131297036;
        public static int ivHeaderBack = 2131297044;
        public static int ivIconShow = 2131297049;
        public static int ivInvite = 2131297054;
        public static int ivLanguage = 2131297056;
        public static int ivLoginBanner = 2131297068;
        public static int ivLoginLogo = 2131297069;
        public static int ivTip1 = 2131297114;
        public static int ivTip2 = 2131297115;
        public static int ivTip3 = 2131297116;
        public static int iv_customer = 2131297143;
        public static int iv_icon = 2131297153;
        public static int iv_isshow_confirm = 2131297159;
        public static int iv_isshow_new = 2131297160;
        public static int iv_language = 2131297164;
        public static int letterView = 2131297211;
        public static int llPaste = 2131297258;
        public static int llPasteClick = 2131297259;
        public static int magicIndicator = 2131297302;
        public static int passwordTipView = 2131297470;
        public static int recyclerArea = 2131297545;
        public static int scroll = 2131297638;
        public static int tv = 2131297844;
        public static int tvAreaName = 2131297868;
        public static int tvAreaTitle = 2131297869;
        public static int tvChangeVerifyWay = 2131297918;
        public static int tvCountdown = 2131297949;
        public static int tvCountry = 2131297950;
        public static int tvCustom = 2131297957;
        public static int tvForgetPassword = 2131298010;
        public static int tvForgotPassword = 2131298011;
        public static int tvGoToRegister = 2131298019;
        public static int tvInviteLabel = 2131298033;
        public static int tvLogin = 2131298078;
        public static int tvLoginBottom = 2131298079;
        public static int tvLoginText = 2131298080;
        public static int tvNext = 2131298109;
        public static int tvNoPasswordShow = 2131298111;
        public static int tvPaste = 2131298129;
        public static int tvRecommendCode = 2131298154;
        public static int tvRegisterAgreement = 2131298157;
        public static int tvSelectTitle = 2131298188;
        public static int tvSendToLogin = 2131298190;
        public static int tvTelVerifyShow = 2131298227;
        public static int tvTerm = 2131298228;
        public static int tvTip1 = 2131298231;
        public static int tvTip2 = 2131298232;
        public static int tvTip3 = 2131298233;
        public static int tvTips1 = 2131298235;
        public static int tvTips2 = 2131298236;
        public static int tvWelcomeTitle = 2131298307;
        public static int tv_account = 2131298320;
        public static int tv_code = 2131298389;
        public static int tv_confirm = 2131298405;
        public static int tv_confirmpwd = 2131298407;
        public static int tv_country = 2131298412;
        public static int tv_email = 2131298457;
        public static int tv_error = 2131298462;
        public static int tv_id_card = 2131298512;
        public static int tv_name = 2131298567;
        public static int tv_need_help = 2131298569;
        public static int tv_new = 2131298570;
        public static int tv_next = 2131298572;
        public static int tv_pwd = 2131298649;
        public static int tv_send = 2131298691;
        public static int tv_tips = 2131298733;
        public static int tv_title = 2131298742;
        public static int tv_try = 2131298764;
        public static int tv_up = 2131298782;
        public static int viewLine = 2131298844;
        public static int viewPager = 2131298848;
        public static int viewTop = 2131298859;

        private id() {
        }
    }
}
