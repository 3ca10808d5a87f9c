/*
 * Shared constants for the app: relative server endpoint paths, color strings, names for login
 * user data, URL path fragments with per-year PHP suffixes, the http and https scheme words, two
 * flags, a store address prefix and rating prompt labels. Every field is static, and most are
 * final; API_KEY, PLAY_STORE_URL and the three RATE_ labels are not final, so they can be
 * reassigned while the app runs.
 */
package com.fendelor.oneshot.exam.guide.r_s_aggrawal_2018.constants;

@SuppressWarnings( "unused" )
public class MyConstant {
    /**
     * These endpoint paths have no leading slash, so they name an endpoint only once they are
     * joined after a base URL.
     */
    public static final String GET_METHOD_QUESTION = "Api/PQuestions";

    public static final String GET_METHOD_POLE_QUIZ = "Api/PPollQuestions";
    public static final String POST_METHOD_POLE_QUIZ = "Api/PPollResponses";

    //Account Actions
    public static final String POST_METHOD_LOGIN = "Api/PLogin";
    public static final String POST_METHOD_SIGN_UP = "Api/PSign_up";
    public static final String POST_METHOD_PROFILE = "Api/PProfile";
    public static final String GET_METHOD_USER_PROFILE = "Api/PViewUser";
    public static final String POST_METHOD_CHANGE_PASSWORD = "Api/ChangePassword";
    public static final String GET_METHOD_CHECK_ANSWER = "Api/PCheckAnswer";
    public static final String POST_METHOD_ASK_QUESTION = "Api/AskQuestion";
    public static final String GET_METHOD_VIEW_QUERIES = "Api/ViewQueries";
    public static final String POST_METHOD_ANSWER = "Api/PAddAnswer";
    public static final String GET_METHOD_YOUTUBE = "Api/PView_Youtube";
    public static final String GET_METHOD_ARTICLE = "Api/ViewPosts";
    public static final String GET_METHOD_POLE = "Api/PollData";


    public static String API_KEY = "YOUR_API_KEY";


    //=====Properties(Prompter)======
    public static final String PROMPT_SHAPE_INNER_SHAPE_COLOR_GRAY = "#808080";
    public static final String PROMPT_SHAPE_INNER_SHAPE_COLOR_WHITE = "#738276";

    /**
     * Unlike the two colors above, these use eight hex digits, the ARGB form in which the first
     * pair is alpha; 00 makes the first color fully transparent.
     */
    public static final String PROMPT_SHAPE_INNER_SHAPE_COLOR = "#00FFFFFF";
    public static final String PROMPT_SHAPE_OUTER_SHAPE_COLOR = "#D8000000";

    //====Login User Data======
    public static final String EMAIL = "email";
    /**
     * These values are literal names, and a lookup by name is case-sensitive; DEVICEOSVERSION
     * alone begins with a capital letter.
     */
    public static final String FIRSTNAME = "first_name";
    public static final String LASTNAME = "last_name";
    public static final String GENDER = "gender";
    public static final String USERID = "user_id";
    public static final String DEVICEMODEL = "device_model";
    public static final String DEVICEOSVERSION = "Device_os_version";
    public static final String LOGOUT = "logout";
    public static final String LOGIN = "login";

    /**
     * A compile-time constant, so any check of it is settled when the code is compiled, not at run
     * time.
     */
    public static final boolean ISLogVisible = true;

    /**
     * FATCH_URL and MAIN_CATEGORY_URL start without a slash, while the three quiz paths below
     * start with one, so each must be joined to its base in a matching way.
     */
    public static final String FATCH_URL = "00_post_androidvolley/fatch_data.php";

    /**
     * Each of these ends mid-path, in "ca_" or a trailing slash, so it is a prefix that needs more
     * text appended to form a full path.
     */
    public static final String DETAIL_QUIZ_URL = "/00_allinone_2020/ca_10_19_2020/ca_";
    public static final String DETAIL_QUIZ_URL_2021 = "/00_allinone_2021/ca_21_22_2023/ca_";
    public static final String DAILY_DETAIL_QUIZ_URL_2021 = "/00_allinone_2021/ca_21_22_2023/";
    public static final String MAIN_CATEGORY_URL = "00_2021_all/current_affairs_2021/main_category_retrieve.php";

    public static final String PHP_EXTENSION_2018 = "_2018.php";
    public static final String PHP_EXTENSION_2019 = "_2019.php";
    public static final String PHP_EXTENSION_2020 = "_2020.php";
    public static final String PHP_EXTENSION_2021 = "_2021.php";
    public static final String PHP_EXTENSION_2022 = "_2022.php";
    public static final String PHP_EXTENSION_2023 = "_2023.php";
    public static final String PHP_EXTENSION_2024 = "_2024.php";
    public static final String PHP_EXTENSION_2025 = "_2025.php";

    public static final String HTTPS = "https";
    public static final String HTTP = "http";

    public static final boolean IS_INDIVIDUAL_APP = false;

    /**
     * Not final; it ends with the id= query parameter, so appending an application id completes
     * the store address.
     */
    public static String PLAY_STORE_URL =  "http://play.google.com/store/apps/details?id=";

    public static String RATE_IT_NOW = "RATE IT NOW";
    public static String RATE_NO_THANKS = "NO, THANKS";
    public static String RATE_REMIND_ME_LATER = "REMIND ME LATER";

    public static final String ADMOB_ADD_ID = "YOUR_ADMOB_APP_ID";

}
