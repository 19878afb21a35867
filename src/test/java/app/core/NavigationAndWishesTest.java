/*
 * Drives the real activity under Robolectric through its navigator and text dump, checking the
 * routes from home, the PIN-locked parent centre, wish redemption, weighted blind-box draws, habit
 * confirmation, the consent gate and the points balance. Preferences are app-wide state: setUp
 * marks setup done and sets the agreement before each test, and tests that seed wishes or points
 * write them straight into the preference flows. After every interaction the main looper is
 * drained, so recomposition and state writes have landed before anything is asserted.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.zalsavo.tv.MainActivity;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Navigation from the start, wishes and the blind box, habits and points, the gift page's bonus. */
@RunWith(RobolectricTestRunner.class)
public class NavigationAndWishesTest {
    private AppPreferences prefs;
    private MainActivity activity;
    private Navigator nav;

    @Before
    public void setUp() {
        prefs = AppContext.preferences();
        prefs.setupDone.setValue(true);
        // Agreement 3 lets ConsentRoute show the habits directly; the consent test sets 0 instead
        // to see the gate.
        prefs.agreement.setValue(3);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The navigator is reached by casting the host's root content twice, so every test depends
        // on the activity's root being a ComposeAction around a Navigator.
        nav = (Navigator) ((ComposeAction) activity.host.content).content;
        idle();
    }

    private static void idle() {
        // Runs every task already posted to the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String screen() {
        idle();
        return activity.host.dump();
    }

    private void click(String text) {
        // A failed click reports the whole screen dump, so a missing label shows what was shown
        // instead.
        assertTrue(text + " in\n" + screen(), activity.host.click(text));
        idle();
    }

    private void back() {
        // The empty label sends the back key to the host as a whole rather than to a named node.
        activity.host.key("", KeyEvent.KEYCODE_BACK);
        idle();
    }

    private static WishItem gift(long id, String title, int cost) {
        // The second text argument is the title's first character, so the title must not be empty.
        return new WishItem(id, title, title.substring(0, 1), cost, "", false, 96);
    }

    private void points(int points) {
        // Both entries of the PointsInfo array get the same value; points() reads back only the
        // Growth points field.
        prefs.growth.setValue(new PointsInfo(new Object[] {points, points}));
    }

    private int points() {
        return ((Growth) prefs.growth.getValue()).points;
    }

    @Test
    public void everyRouteFromHomeOpensItsScreenAndBackReturns() {
        start();
        assertSame(HomeRoute.INSTANCE, nav.top());
        String home = screen();
        // The greeting 「你好」 is how home is told apart from every other screen in this test.
        assertTrue(home, home.contains("你好"));
        List<Screen> routes = new java.util.ArrayList<>(Arrays.asList(Pages.HOME_SCREENS));
        // All quiz tiles open a QuizRoute; the mode must match QUIZ_MODES at the same index as the
        // clicked title.
        for (int i = 0; i < Pages.QUIZ_TITLES.length; i++) {
            click(Pages.QUIZ_TITLES[i]);
            assertTrue(nav.top() instanceof QuizRoute);
            assertEquals(Pages.QUIZ_MODES[i], ((QuizRoute) nav.top()).mode);
            back();
            assertSame(HomeRoute.INSTANCE, nav.top());
        }
        for (Screen route : routes) {
            click(route.title);
            assertSame(route, nav.top());
            String shown = screen();
            // Each route has to replace the home content, not draw over it, so the greeting must
            // be gone.
            assertFalse(route.title, shown.contains("你好"));
            back();
            assertSame(route.title, HomeRoute.INSTANCE, nav.top());
            assertTrue(route.title, screen().contains("你好"));
        }
    }

    @Test
    public void parentCentreTilesOpenTheirScreensBehindThePin() {
        start();
        click("家长中心");
        assertSame(ParentRoute.INSTANCE, nav.top());
        // Before unlocking, the parent route hides its tiles.
        assertFalse(screen().contains("规则设置"));
        // Unlocking through the navigator skips the PIN keypad.
        nav.unlock();
        for (String tile : new String[] {"规则设置", "应用管理", "题库", "心愿礼单", "心愿盲盒", "好习惯", "学习与观看报告", "手机管理", "守护自检", "更多设置", "停用与卸载"}) {
            click(tile);
            assertEquals(tile, nav.top().title);
            back();
            assertSame(tile, ParentRoute.INSTANCE, nav.top());
        }
        // Going home relocks: unlocked() turns false and the parent route hides its tiles again.
        nav.home();
        idle();
        assertFalse(Navigator.unlocked());
        nav.navigate(ParentRoute.INSTANCE);
        assertFalse(screen().contains("规则设置"));
    }

    @Test
    public void aWishIsRedeemedWithPointsOrRefused() {
        points(100);
        WishState wish = (WishState) prefs.wish.getValue();
        // Two gifts costing 60 and 200 with no redemptions; the remaining arguments are passed to
        // copy as they stand.
        prefs.wish.setValue(WishState.copy(wish, Arrays.asList(gift(1, "一起看一集动画", 60), gift(2, "全家电影夜", 200)), Collections.emptyList(), 0, 0L, 12));
        start();
        nav.navigate(ShopRoute.INSTANCE);
        click("全家电影夜");
        // With 100 points the 200-point gift is refused, the message gives the shortfall 200 − 100
        // = 100, and the balance stays 100.
        assertTrue(screen().contains("积分还差 100 分，再去答几道题吧"));
        assertEquals(100, points());
        click("一起看一集动画");
        // The 60-point gift goes through: 100 − 60 = 40, and exactly one redemption with cost 60
        // is recorded.
        assertEquals(40, points());
        assertTrue(screen().contains("还剩 40 分"));
        List records = ((WishState) prefs.wish.getValue()).redemptions;
        assertEquals(1, records.size());
        assertEquals(60, ((Redemption) records.get(0)).cost);
        back();
        nav.navigate(WishesRoute.INSTANCE);
        // The redemption then shows on the wishes page as still waiting to be honoured.
        assertTrue(screen().contains("一起看一集动画 · 兑换 60 分 · 待兑现"));
    }

    @Test
    public void theBlindBoxDrawsWeightedByCostAndCharges() {
        WishItem cheap = gift(1, "挑一份小零食", 40);
        WishItem dear = gift(2, "全家电影夜", 250);
        java.util.ArrayList pool = new java.util.ArrayList(Arrays.asList(cheap, dear));
        // With nextInt fixed, a draw of 29 still picks the 40-point item while 30 and 31 pick the
        // 250-point one, so the boundary between the two items lies between 29 and 30.
        assertSame(cheap, ArrangementKind.pickWeightedItem(pool, fixed(29)));
        assertSame(dear, ArrangementKind.pickWeightedItem(pool, fixed(30)));
        assertSame(dear, ArrangementKind.pickWeightedItem(pool, fixed(31)));

        WishState wish = (WishState) prefs.wish.getValue();
        // The 60 passed here is what one draw charges: 100 points become 40 and the draw record's
        // cost is 60.
        prefs.wish.setValue(WishState.copy(wish, Arrays.asList(cheap, dear), Collections.emptyList(), 60, 0L, 8));
        points(50);
        // At 50 points, below the 60 a draw costs, the draw is refused whatever the random source
        // returns.
        assertTrue(Pages.draw(RandomSource.Default) instanceof Refused);
        points(100);
        // fixed(31) lands on the dear item, whose rarity comes from its cost of 250 through
        // RewardTierCompanion.
        RevealData reveal = (RevealData) Pages.draw(fixed(31));
        assertEquals("全家电影夜", reveal.title);
        assertSame(RewardTierCompanion.forCost(250), reveal.rarity);
        assertEquals(40, points());
        Redemption record = (Redemption) ((WishState) prefs.wish.getValue()).redemptions.get(0);
        assertEquals("draw", record.kind);
        assertEquals(60, record.cost);
    }

    private static RandomSource fixed(int value) {
        // A Random whose nextInt ignores its bound and always returns the given value, so each
        // draw is fully determined.
        return new RandomSource(new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        });
    }

    @Test
    public void aConfirmedHabitAddsItsPointsTwiceOnABirthday() {
        start();
        nav.navigate(ConsentRoute.INSTANCE);
        click("洗脸刷牙");
        // The child marks a habit and asks for confirmation; this records one mark and shows it as
        // done for today.
        click("等爸妈确认");
        assertTrue(screen().contains("今天已经打过卡了"));
        assertEquals(1, ((TaskViewModel) prefs.habit.getValue()).marks.size());
        nav.unlock();
        nav.navigate(HabitsScreen.INSTANCE);
        // Parent confirmation of that single habit adds its 5 points.
        click("确认 +5");
        assertEquals(5, points());

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(AppContext.clock().now());
        // Calendar months start at 0, hence the +1, so the birthday saved is today's month and
        // day.
        Birthdays.save("妈妈", today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        back();
        nav.navigate(ConsentRoute.INSTANCE);
        click("穿衣叠被");
        nav.navigate(HabitsScreen.INSTANCE);
        // On the birthday one more habit confirms for +10, doubling its 5, so the total is 5 + 10
        // = 15.
        click("全部确认 +10 分");
        assertEquals(15, points());
    }

    @Test
    public void theGrowthPagesStayBehindTheConsentUntilAgreed() {
        prefs.agreement.setValue(0);
        start();
        nav.navigate(ConsentRoute.INSTANCE);
        assertFalse(screen().contains("洗脸刷牙"));
        // Refusing the consent returns to home; asking again and agreeing opens the habit list.
        click("不同意，停用一鹿成长");
        assertSame(HomeRoute.INSTANCE, nav.top());
        nav.navigate(ConsentRoute.INSTANCE);
        click("同意");
        assertTrue(screen().contains("洗脸刷牙"));
    }

    @Test
    public void theGiftPagesBonusShowsInThePoints() {
        start();
        nav.unlock();
        nav.navigate(WishListScreen.INSTANCE);
        // The bonus button on the gift page adds 10 points, and the page shows the new balance.
        click("+10");
        assertEquals(10, points());
        assertTrue(screen().contains("当前积分 10"));
    }

    @Test
    public void deductingNeverGoesBelowZero() {
        points(5);
        // Starting from 5 points, this invoke leaves the balance at 0 rather than a negative
        // value.
        new PointsLambda(StateFactory.mutableStateOf(null), (byte) 15).invoke();
        assertEquals(0, points());
    }
}
