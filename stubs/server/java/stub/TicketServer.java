/*
 * Stand-in for the ticket service and the weather service, which can't be had here: a small working
 * replacement of both on the JDK's own HTTP server (no other libraries), for the app's runs and tests.
 *
 *   GET /mobileService_PlatLY/servlets/mobileServlet?event=NAME&...   the ticket service
 *   GET /weather/<city code>.html                                      the weather service (404 if unknown)
 *   GET|HEAD /files/<name>   guide1.png guide2.png clause.pdf update.apk, generated here, with Content-Length
 *
 * Nothing is canned: accounts, passengers, orders, payments and seats left are state kept per server
 * instance (it starts with no accounts); stations, timetable, insurance, texts and weather come from the
 * data file /stub/ticketdata.txt (its format is described at its top). verify_code is not checked.
 * Every answer is {"success":"true"|"false","msg":[...],"other":"message shown on failure"}, all values strings.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class TicketServer {
	public static final String SERVICE_PATH = "/mobileService_PlatLY/servlets/mobileServlet";
	static final String PAID = "正常(已支付)", UNPAID = "正常(未支付)", CANCELLED = "撤销(未支付)";
	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
	static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

	private static volatile String appVersion; // null: the data file's

	/** Newest app version that sysVer answers; null goes back to the data file's ("1.0"). */
	public static void setAppVersion(String v) {
		appVersion = v;
	}

	// ---------------------------------------------------------------- data, read from the data file
	static final class Station { String city, code, name, yxgp, region; }

	static final class Bus {
		String sczdm, ddzdm, bch, fcsj, tzsj, cx, zdzmc, zws, qpj, tpj, gmbx, gmtpbx, zdtpzs, sympet, zdgpzs, yxdp;
		int seatsLeft;
	}

	final Map<String, String> settings = new HashMap<>(), insurance = new LinkedHashMap<>();
	final Map<String, List<String>> texts = new HashMap<>();
	final Map<String, Station> stations = new LinkedHashMap<>();
	final List<String[]> hot = new ArrayList<>(), weather = new ArrayList<>(), sites = new ArrayList<>();
	final List<Bus> buses = new ArrayList<>();

	// ---------------------------------------------------------------- state
	static final class Account { String yhdm, yhkl, sjh, sfzh, xm, wt, da; final Map<String, String[]> passengers = new LinkedHashMap<>(); }

	static final class Order {
		String ddh, yhdm, fcrq, bch, sczdm, ddzdm, yhxm, sjh, sfzh, tbxx, zt = UNPAID, bf, sxf, zje, dpsj, zfsj;
		String qph = "", qpmm = "", zwh = "", mh = "", tmbz = "0", bankTime = "", bankCents = "", bxflag = "", bxdhs = "";
		int qps, tps, mps;
		boolean insured;
		long created, deadline;
	}

	/** Seats and free-child places left, and the next seat number, of one coach on one day. */
	static final class CoachDay { int seatsLeft, freeLeft, nextSeat = 1; }

	final Map<String, Account> accounts = new LinkedHashMap<>();
	final Map<String, Order> orders = new LinkedHashMap<>();
	final Map<String, CoachDay> coachDays = new HashMap<>();
	final Map<String, byte[]> files = new HashMap<>();
	final Random random = new Random(20240501L);
	int orderSeq, policySeq;
	volatile long payMillis;

	private HttpServer server;
	private ExecutorService pool;
	private String base;

	// ---------------------------------------------------------------- life cycle
	/** Starts a fresh server (fresh state) on 127.0.0.1; port 0 takes any free port. */
	public static TicketServer start(int port) throws IOException {
		TicketServer t = new TicketServer();
		t.load();
		t.makeFiles();
		t.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		t.base = "http://127.0.0.1:" + t.server.getAddress().getPort();
		t.server.createContext("/", t::handle);
		t.pool = Executors.newCachedThreadPool(r -> {
			Thread th = new Thread(r, "ticket-stub");
			th.setDaemon(true);
			return th;
		});
		t.server.setExecutor(t.pool);
		t.server.start();
		return t;
	}

	/** "http://127.0.0.1:PORT"; the service is at base() + SERVICE_PATH, the weather at base() + "/weather/". */
	public String base() {
		return base;
	}

	public void stop() {
		server.stop(0);
		pool.shutdownNow();
	}

	/** Seconds an order may stay unpaid from now on (default from the data file, 900): lets tests reach expiry. */
	public void setPaySeconds(int seconds) {
		payMillis = seconds * 1000L;
	}

	/** Fee per order (sxf) from now on (default from the data file, 0): lets tests reach totals with cents. */
	public synchronized void setFee(String sxf) {
		settings.put("sxf", sxf);
	}

	// ---------------------------------------------------------------- HTTP
	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getRawPath();
			if (path.startsWith(SERVICE_PATH)) {
				Map<String, String> p = params(ex.getRequestURI().getRawQuery());
				String json;
				synchronized (this) {
					json = service(p);
				}
				send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/weather/") && path.endsWith(".html")) {
				String w = weather(path.substring(9, path.length() - 5));
				if (w == null) notFound(ex);
				else send(ex, 200, "application/json;charset=UTF-8", w.getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
				String name = path.substring(7);
				String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
						: "application/vnd.android.package-archive";
				send(ex, 200, type, files.get(name));
			} else {
				notFound(ex);
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "application/json;charset=UTF-8", answer(false, List.of(), "服务器内部错误：" + e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void notFound(HttpExchange ex) throws IOException {
		send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
			ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
			ex.sendResponseHeaders(code, -1);
		} else {
			ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
			ex.getResponseBody().write(body);
		}
		ex.close();
	}

	/** Query parameters; a second entry "name+" keeps '+' as it came (the app sends some values unencoded). */
	static Map<String, String> params(String raw) {
		Map<String, String> m = new HashMap<>();
		if (raw == null) return m;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			m.put(k, decode(v, true).trim());
			m.put(k + "+", decode(v, false).trim());
		}
		return m;
	}

	/** Percent-decoding as UTF-8, tolerant: a bad '%' stays as it is, raw non-ASCII is kept. */
	static String decode(String s, boolean plusIsSpace) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
				out.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
				i += 2;
			} else if (c == '+' && plusIsSpace) {
				out.write(' ');
			} else if (c <= 0xFF) {
				out.write(c); // ASCII, or a raw UTF-8 byte that the server read as ISO-8859-1
			} else {
				out.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
			}
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static int hex(char c) {
		return Character.digit(c, 16);
	}

	// ---------------------------------------------------------------- JSON
	static String q(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (char c : (s == null ? "" : s).toCharArray()) {
			switch (c) {
			case '"': b.append("\\\""); break;
			case '\\': b.append("\\\\"); break;
			case '\n': b.append("\\n"); break;
			case '\r': b.append("\\r"); break;
			case '\t': b.append("\\t"); break;
			default:
				if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
				else b.append(c);
			}
		}
		return b.append('"').toString();
	}

	/** {"k1":"v1","k2":"v2",...} from key, value pairs. */
	static String obj(String... kv) {
		StringBuilder b = new StringBuilder("{");
		for (int i = 0; i < kv.length; i += 2) {
			if (i > 0) b.append(',');
			b.append(q(kv[i])).append(':').append(q(kv[i + 1]));
		}
		return b.append('}').toString();
	}

	/** msg items are JSON texts already (objects or quoted strings). */
	static String answer(boolean ok, List<String> msg, String other) {
		return "{\"success\":" + q(ok ? "true" : "false") + ",\"msg\":[" + String.join(",", msg) + "],\"other\":" + q(other) + "}";
	}

	static String ok(String... items) {
		return answer(true, Arrays.asList(items), "");
	}

	static String fail(String why) {
		return answer(false, List.of(), why);
	}

	// ---------------------------------------------------------------- the service
	String service(Map<String, String> p) {
		expireOrders();
		String event = p.getOrDefault("event", "");
		switch (event) {
		case "sysVer":
			return ok(obj("bbh", appVersion != null ? appVersion : settings.get("app"), "url", base + "/files/update.apk"));
		case "dataVer":
			return ok(obj("bbh", settings.get("data")));
		case "hotCityVer":
			return ok(obj("bbh", settings.get("hot")));
		case "queryRStation": {
			List<String> msg = new ArrayList<>();
			for (Station s : stations.values())
				msg.add(obj("dsmc", s.city, "zddm", s.code, "zdmc", s.name, "yxgp", s.yxgp, "dqmc", s.region));
			return answer(true, msg, "");
		}
		case "queryHotStation": {
			List<String> msg = new ArrayList<>();
			for (String[] h : hot) msg.add(obj("dsmc", h[1], "scsmc", h[0]));
			return answer(true, msg, "");
		}
		case "queryBf": {
			List<String> kv = new ArrayList<>();
			insurance.forEach((k, v) -> { kv.add(k); kv.add(k.equals("tkurl") ? base + "/files/" + v : v); });
			return ok(obj(kv.toArray(new String[0])));
		}
		case "getIMGList":
			return ok(q(base + "/files/guide1.png"), q(base + "/files/guide2.png"));
		case "aboutUs":
			return ok(obj("gsmc", text("aboutUs.gsmc"), "kfdh", text("aboutUs.kfdh")));
		case "notice":
		case "queryKonw": {
			List<String> msg = new ArrayList<>();
			for (String t : texts.getOrDefault(event, List.of()))
				msg.add(obj("wzms", t, "tpurl", base + "/files/" + text(event + ".pic")));
			return answer(true, msg, "");
		}
		case "getItemInfo": {
			List<String> t = texts.get("item." + p.getOrDefault("itemType", ""));
			if (t == null) return fail("暂无该项信息");
			List<String> msg = new ArrayList<>();
			for (String s : t) msg.add(obj("msgInfo", s));
			return answer(true, msg, "");
		}
		case "querySiteIntro": {
			String code = p.getOrDefault("czdm", "");
			for (String[] s : sites)
				if (s[0].equals(code))
					return ok(obj("czmc", stations.get(code).name, "dz", s[1], "dh", s[2], "gjlx", s[3], "czjs", s[4], "qpsj", s[5], "qpsm", s[6]));
			return fail("暂无该车站的介绍");
		}
		case "queryBus":
			return queryBus(p);
		case "login": {
			Account a = accounts.get(p.getOrDefault("yhdm", ""));
			String pw = p.getOrDefault("yhkl", "");
			if (a == null || !(a.yhkl.equals(pw) || a.yhkl.equals(p.get("yhkl+")))) return fail("用户名或密码错误");
			return ok(obj("yhdm", a.yhdm, "xm", a.xm, "sjh", a.sjh, "zjh", a.sfzh));
		}
		case "register": {
			String yhdm = p.getOrDefault("yhdm", "");
			if (yhdm.isEmpty() || p.getOrDefault("yhkl", "").isEmpty()) return fail("用户名和密码不能为空");
			if (accounts.containsKey(yhdm)) return fail("用户名已存在");
			Account a = new Account();
			a.yhdm = yhdm;
			a.yhkl = p.get("yhkl");
			a.sjh = p.getOrDefault("sjh", "");
			a.sfzh = p.getOrDefault("sfzh", "");
			a.xm = p.getOrDefault("xm", "");
			a.wt = p.getOrDefault("wt", "");
			a.da = p.getOrDefault("da", "");
			accounts.put(yhdm, a);
			return ok(obj("yhdm", a.yhdm));
		}
		case "findPwd2": {
			Account a = accounts.get(p.getOrDefault("yhdm", ""));
			return a == null ? fail("用户不存在") : ok(obj("zcwt", a.wt));
		}
		case "findPwd3": {
			Account a = accounts.get(p.getOrDefault("yhdm", ""));
			if (a == null) return fail("用户不存在");
			String da = p.getOrDefault("da", "");
			if (!(a.da.equals(da) || a.da.equals(p.get("da+")))) return fail("密保问题答案不正确");
			return ok(obj("zcmm", a.yhkl));
		}
		case "modiPwd": {
			Account a = accounts.get(p.getOrDefault("yhdm", ""));
			if (a == null) return fail("用户不存在");
			if (!a.yhkl.equals(p.getOrDefault("yyhkl", ""))) return fail("原密码不正确");
			if (p.getOrDefault("xyhkl", "").isEmpty()) return fail("新密码不能为空");
			a.yhkl = p.get("xyhkl");
			return ok();
		}
		case "userUpdate": {
			Account a = accounts.get(p.getOrDefault("yhdm", ""));
			if (a == null) return fail("用户不存在");
			a.sjh = p.getOrDefault("sjh", a.sjh);
			a.xm = p.getOrDefault("xm", a.xm);
			return ok();
		}
		case "cpersonSave": {
			Account a = accounts.get(p.getOrDefault("yhdm", ""));
			if (a == null) return fail("请先登录");
			String zjh = p.getOrDefault("zjh", "");
			if (zjh.isEmpty() || p.getOrDefault("xm", "").isEmpty()) return fail("证件号和姓名不能为空");
			a.passengers.put(zjh, new String[] { p.getOrDefault("zjlx", "01"), zjh, p.getOrDefault("sjh", ""), p.get("xm"), p.getOrDefault("dzyx", "") });
			return ok();
		}
		case "genOrder":
			return genOrder(p);
		case "sendBankOrder": {
			Order o = orders.get(p.getOrDefault("ddh", ""));
			String why = unpaidProblem(o);
			if (why != null) return fail(why);
			o.bankTime = LocalDateTime.now().format(STAMP);
			o.bankCents = p.getOrDefault("ddje", cents(o.zje));
			if (o.bankCents.isEmpty()) o.bankCents = cents(o.zje);
			return ok(obj("ddh", o.ddh, "ddsj", o.bankTime));
		}
		case "getBankPay": {
			Order o = orders.get(p.getOrDefault("ddh", ""));
			String why = unpaidProblem(o);
			if (why != null) return fail(why);
			if (o.bankTime.isEmpty() || !o.bankTime.equals(p.getOrDefault("ddsj", ""))) return fail("支付信息不符，请重新提交");
			String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><upomp application=\"LanchPay.Req\"><merchantOrderId>" + o.ddh
					+ "</merchantOrderId><merchantOrderAmt>" + o.bankCents + "</merchantOrderAmt><merchantOrderTime>" + o.bankTime
					+ "</merchantOrderTime></upomp>";
			return ok(obj("fhxx", xml));
		}
		case "insureSave": {
			Order o = orders.get(p.getOrDefault("ddh", ""));
			if (o == null) return fail("订单不存在");
			if (o.zt.equals(CANCELLED)) return fail("订单已撤销");
			if (!o.insured) return ok(obj("bxflag", "2", "bxdhs", ""));
			if (o.bxdhs.isEmpty()) {
				List<String> nos = new ArrayList<>();
				for (int i = 0; i < insuredTickets(o); i++) nos.add(String.format("BX%s%04d", o.ddh, ++policySeq));
				o.bxdhs = String.join(",", nos);
			}
			return ok(obj("bxflag", "1", "bxdhs", o.bxdhs));
		}
		case "orderPay": {
			Order o = orders.get(p.getOrDefault("ddh", ""));
			if (o != null && o.zt.equals(PAID)) return fail("订单已支付");
			String why = unpaidProblem(o);
			if (why != null) return fail(why);
			CoachDay d = coachDay(o.fcrq, findBus(o.sczdm, o.bch));
			List<String> seats = new ArrayList<>();
			for (int i = 0; i < o.qps + o.tps; i++) seats.add(String.format("%02d", d.nextSeat++));
			o.zt = PAID;
			o.zwh = String.join(",", seats);
			o.mh = String.valueOf(1 + Math.floorMod(o.bch.hashCode(), 6));
			o.qph = String.format("%08d", random.nextInt(100000000));
			o.qpmm = String.format("%06d", random.nextInt(1000000));
			o.tmbz = "1";
			o.bxflag = p.getOrDefault("bxflag", "");
			if (o.bxdhs.isEmpty()) o.bxdhs = p.getOrDefault("bxdhs", "");
			return ok(obj("ddh", o.ddh, "qph", o.qph, "qpmm", o.qpmm, "zwh", o.zwh, "mh", o.mh));
		}
		case "queryOrder":
			return queryOrder(p);
		default:
			return fail("未知的请求：" + event);
		}
	}

	private String text(String key) {
		List<String> t = texts.get(key);
		return t == null ? "" : t.get(0);
	}

	private String queryBus(Map<String, String> p) {
		Station from = stations.get(p.getOrDefault("sczdm", ""));
		if (from == null) return fail("出发车站不存在");
		LocalDate day = day(p.getOrDefault("fcrq", ""));
		if (day == null) return fail("日期格式不正确");
		String city = p.getOrDefault("ddzmc", "");
		List<String> msg = new ArrayList<>();
		if (!onSale(day)) return answer(true, msg, "");
		String fcrq = day.format(DAY);
		for (Bus b : buses) {
			Station to = stations.get(b.ddzdm);
			if (!b.sczdm.equals(from.code) || !to.city.equals(city)) continue;
			CoachDay d = coachDay(fcrq, b);
			msg.add(obj("sczdm", b.sczdm, "sczmc", from.name, "sfzdm", b.sczdm, "cx", b.cx, "zdzmc", b.zdzmc,
					"yps", String.valueOf(d.seatsLeft), "bch", b.bch, "qpj", b.qpj, "tpj", b.tpj, "zws", b.zws,
					"fcsj", b.fcsj, "fcrq", fcrq, "ddzmc", to.name, "ddzdm", to.code, "tzsj", b.tzsj,
					"gmtpbx", b.gmtpbx, "zdtpzs", b.zdtpzs, "sympet", String.valueOf(d.freeLeft), "zdgpzs", b.zdgpzs,
					"yxdp", b.yxdp, "gmbx", b.gmbx, "byzd1", "", "byzd2", "", "byzd3", ""));
		}
		return answer(true, msg, "");
	}

	private String genOrder(Map<String, String> p) {
		Account a = accounts.get(p.getOrDefault("yhdm", ""));
		if (a == null) return fail("请先登录");
		Bus b = findBus(p.getOrDefault("sczdm", ""), p.getOrDefault("bch", ""));
		if (b == null) return fail("班次不存在");
		String ddzdm = p.getOrDefault("ddzdm", "");
		if (!ddzdm.isEmpty() && !ddzdm.equals(b.ddzdm)) return fail("班次不到达该站");
		LocalDate day = day(p.getOrDefault("fcrq", ""));
		if (day == null || !onSale(day)) return fail("该日期的车票不在预售期内");
		if (!"1".equals(b.yxdp)) return fail("该班次不能网上预订");
		int qps = count(p.get("qps")), tps = count(p.get("tps")), mps = count(p.get("mps"));
		if (qps < 0 || tps < 0 || mps < 0) return fail("购票张数不正确");
		if (qps + tps == 0) return fail("请选择购票张数");
		if (tps > Integer.parseInt(b.zdtpzs)) return fail("该班次最多购" + b.zdtpzs + "张半票");
		if (qps + tps + mps > Integer.parseInt(b.zdgpzs)) return fail("一次只能购" + b.zdgpzs + "张");
		String fcrq = day.format(DAY);
		CoachDay d = coachDay(fcrq, b);
		if (qps + tps > d.seatsLeft) return fail("余票不足，该班次仅剩" + d.seatsLeft + "张");
		if (mps > d.freeLeft) return fail("免票儿童名额不足，仅剩" + d.freeLeft + "个");
		d.seatsLeft -= qps + tps;
		d.freeLeft -= mps;

		Order o = new Order();
		o.created = System.currentTimeMillis();
		o.deadline = o.created + payMillis;
		LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(o.created), ZoneId.systemDefault());
		o.ddh = now.format(DAY) + String.format("%06d", ++orderSeq);
		o.yhdm = a.yhdm;
		o.fcrq = fcrq;
		o.bch = b.bch;
		o.sczdm = b.sczdm;
		o.ddzdm = b.ddzdm;
		o.qps = qps;
		o.tps = tps;
		o.mps = mps;
		o.yhxm = p.getOrDefault("yhxm", a.xm);
		o.sjh = p.getOrDefault("sjh", a.sjh);
		o.sfzh = p.getOrDefault("sfzh", a.sfzh);
		o.tbxx = p.getOrDefault("tbxx", "");
		String g = p.getOrDefault("gmbx", "0");
		o.insured = "Y".equals(b.gmbx) && (g.equals("1") || g.equalsIgnoreCase("Y"));
		BigDecimal premium = new BigDecimal(insurance.getOrDefault("bf", "0"));
		BigDecimal bf = o.insured ? premium.multiply(BigDecimal.valueOf(insuredTickets(o))) : BigDecimal.ZERO;
		BigDecimal sxf = new BigDecimal(settings.getOrDefault("sxf", "0"));
		BigDecimal zje = new BigDecimal(b.qpj).multiply(BigDecimal.valueOf(qps)).add(new BigDecimal(b.tpj).multiply(BigDecimal.valueOf(tps))).add(bf).add(sxf);
		o.bf = money(bf);
		o.sxf = money(sxf);
		o.zje = money(zje);
		o.dpsj = now.format(STAMP);
		o.zfsj = now.plus(payMillis, ChronoUnit.MILLIS).format(STAMP);
		orders.put(o.ddh, o);
		return ok(obj("ddh", o.ddh, "bf", o.bf, "sxf", o.sxf, "sysj", String.valueOf(secondsLeft(o)), "zfsj", o.zfsj, "zje", o.zje));
	}

	private String queryOrder(Map<String, String> p) {
		String from = p.getOrDefault("qsrq", ""), to = p.getOrDefault("jsrq", ""), kinds = p.getOrDefault("kinds", "1");
		if (day(from) == null || day(to) == null) return fail("日期格式不正确");
		List<Order> list = new ArrayList<>();
		for (Order o : orders.values()) {
			String d = kinds.equals("2") ? o.dpsj.substring(0, 8) : o.fcrq;
			if (o.yhdm.equals(p.getOrDefault("yhdm", "")) && d.compareTo(from) >= 0 && d.compareTo(to) <= 0) list.add(o);
		}
		list.sort((x, y) -> y.dpsj.compareTo(x.dpsj) != 0 ? y.dpsj.compareTo(x.dpsj) : y.ddh.compareTo(x.ddh));
		List<String> msg = new ArrayList<>();
		for (Order o : list) {
			Station s = stations.get(o.sczdm);
			Bus b = findBus(o.sczdm, o.bch);
			msg.add(obj("ddh", o.ddh, "qps", String.valueOf(o.qps), "tps", String.valueOf(o.tps), "mps", String.valueOf(o.mps),
					"mh", o.mh, "qph", o.qph, "qpmm", o.qpmm, "bch", o.bch, "zwh", o.zwh, "fcrq", o.fcrq, "sczdm", o.sczdm,
					"sczmc", s.name, "fcsj", b.fcsj, "zt", o.zt, "zje", o.zje, "bf", o.bf, "gmbx", o.insured ? "是" : "否",
					"sysj", String.valueOf(o.zt.equals(UNPAID) ? secondsLeft(o) : 0), "zfsj", o.zfsj, "ddzdm", o.ddzdm,
					"ddzmc", stations.get(o.ddzdm).name, "dpsj", o.dpsj, "tmbz", o.tmbz,
					"qpsm", o.zt.equals(PAID) ? "请于开车前30分钟凭取票号" + o.qph + "和取票密码到" + s.name + "售票窗口或自助取票机取票" : ""));
		}
		return answer(true, msg, "");
	}

	/** Why an order can't be paid now, or null. */
	private String unpaidProblem(Order o) {
		if (o == null) return "订单不存在";
		if (o.zt.equals(CANCELLED)) return "订单已超过支付时间，已撤销";
		if (o.zt.equals(PAID)) return "订单已支付";
		return null;
	}

	/** Unpaid orders past their deadline are cancelled and give their seats back. */
	private void expireOrders() {
		long now = System.currentTimeMillis();
		for (Order o : orders.values()) {
			if (o.zt.equals(UNPAID) && now >= o.deadline) {
				o.zt = CANCELLED;
				CoachDay d = coachDay(o.fcrq, findBus(o.sczdm, o.bch));
				d.seatsLeft += o.qps + o.tps;
				d.freeLeft += o.mps;
			}
		}
	}

	private long secondsLeft(Order o) {
		return Math.max(0, (o.deadline - System.currentTimeMillis() + 999) / 1000);
	}

	/** Full tickets are insured, half tickets when the coach's child insurance (gmtpbx) is Y. */
	private int insuredTickets(Order o) {
		return o.qps + ("Y".equals(findBus(o.sczdm, o.bch).gmtpbx) ? o.tps : 0);
	}

	private Bus findBus(String sczdm, String bch) {
		for (Bus b : buses) if (b.sczdm.equals(sczdm) && b.bch.equals(bch)) return b;
		return null;
	}

	private CoachDay coachDay(String fcrq, Bus b) {
		return coachDays.computeIfAbsent(fcrq + "|" + b.sczdm + "|" + b.bch, k -> {
			CoachDay d = new CoachDay();
			d.seatsLeft = b.seatsLeft;
			d.freeLeft = Integer.parseInt(b.sympet);
			d.nextSeat = Integer.parseInt(b.zws) - b.seatsLeft + 1;
			return d;
		});
	}

	private boolean onSale(LocalDate day) {
		LocalDate today = LocalDate.now();
		return !day.isBefore(today) && day.isBefore(today.plusDays(Integer.parseInt(settings.getOrDefault("saleDays", "10"))));
	}

	static LocalDate day(String s) {
		try {
			return s.length() == 8 ? LocalDate.parse(s, DAY) : null;
		} catch (Exception e) {
			return null;
		}
	}

	static int count(String s) {
		try {
			return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	static String money(BigDecimal v) {
		BigDecimal r = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
		return r.scale() < 0 ? r.setScale(0).toPlainString() : r.toPlainString();
	}

	static String cents(String yuan) {
		return new BigDecimal(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
	}

	// ---------------------------------------------------------------- weather
	String weather(String code) {
		for (String[] w : weather) {
			if (!w[0].equals(code)) continue;
			LocalDate today = LocalDate.now();
			List<String> kv = new ArrayList<>(List.of("city", w[1], "cityid", w[0],
					"date_y", today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日",
					"week", week(today.getDayOfWeek())));
			String[] ws = w[2].split(";"), ts = w[3].split(";");
			for (int i = 0; i < 6; i++) kv.addAll(List.of("weather" + (i + 1), i < ws.length ? ws[i] : ""));
			for (int i = 0; i < 6; i++) kv.addAll(List.of("temp" + (i + 1), i < ts.length ? ts[i] : ""));
			kv.addAll(List.of("wind1", w[4], "index_d", w[5]));
			return "{\"weatherinfo\":" + obj(kv.toArray(new String[0])) + "}";
		}
		return null;
	}

	static String week(DayOfWeek d) {
		return "星期" + "一二三四五六日".charAt(d.getValue() - 1);
	}

	// ---------------------------------------------------------------- data file
	void load() throws IOException {
		InputStream in = TicketServer.class.getResourceAsStream("/stub/ticketdata.txt");
		if (in == null) throw new IOException("/stub/ticketdata.txt not on the class path");
		String section = "";
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;) {
				line = line.replace("\uFEFF", "").trim();
				if (line.isEmpty() || line.startsWith("#")) continue;
				if (line.startsWith("[") && line.endsWith("]")) {
					section = line.substring(1, line.length() - 1);
					continue;
				}
				line = line.replace("\\n", "\n");
				String[] f = line.split("\\|", -1);
				int eq = line.indexOf('=');
				String key = eq < 0 ? line : line.substring(0, eq).trim(), value = eq < 0 ? "" : line.substring(eq + 1).trim();
				switch (section) {
				case "settings": settings.put(key, value); break;
				case "insurance": insurance.put(key, value); break;
				case "text": texts.computeIfAbsent(key, k -> new ArrayList<>()).add(value); break;
				case "station": {
					Station s = new Station();
					s.city = f[0]; s.code = f[1]; s.name = f[2]; s.yxgp = f[3]; s.region = f[4];
					stations.put(s.code, s);
					break;
				}
				case "hot": hot.add(f); break;
				case "weather": weather.add(f); break;
				case "site": sites.add(f); break;
				case "bus": {
					Bus b = new Bus();
					b.sczdm = f[0]; b.ddzdm = f[1]; b.bch = f[2]; b.fcsj = f[3]; b.tzsj = f[4]; b.cx = f[5]; b.zdzmc = f[6];
					b.zws = f[7]; b.seatsLeft = Integer.parseInt(f[8]); b.qpj = f[9]; b.tpj = f[10]; b.gmbx = f[11];
					b.gmtpbx = f[12]; b.zdtpzs = f[13]; b.sympet = f[14]; b.zdgpzs = f[15]; b.yxdp = f[16];
					if (!stations.containsKey(b.sczdm) || !stations.containsKey(b.ddzdm)) throw new IOException("unknown station in: " + line);
					buses.add(b);
					break;
				}
				default: throw new IOException("line outside a known section: " + line);
				}
			}
		}
		payMillis = Long.parseLong(settings.getOrDefault("paySeconds", "900")) * 1000L;
	}

	// ---------------------------------------------------------------- files the answers point to
	void makeFiles() throws IOException {
		files.put("guide1.png", png(new Color(0x2E7D32), 48, 80));
		files.put("guide2.png", png(new Color(0x1565C0), 48, 80));
		files.put("clause.pdf", pdf("Travel accident insurance clause (stand-in document)"));
		ByteArrayOutputStream apk = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(apk)) {
			zip.putNextEntry(new ZipEntry("README.txt"));
			zip.write(("Stand-in update package of version " + settings.get("app") + ", not an installable APK.\n").getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		files.put("update.apk", apk.toByteArray());
	}

	static byte[] png(Color color, int w, int h) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, w, h);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** A minimal valid one-page PDF with one line of text (ASCII). */
	static byte[] pdf(String line) {
		String stream = "BT /F1 14 Tf 40 780 Td (" + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
		String[] objs = {
				"<< /Type /Catalog /Pages 2 0 R >>",
				"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
				"<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream" };
		StringBuilder b = new StringBuilder("%PDF-1.4\n");
		List<Integer> offsets = new ArrayList<>();
		for (int i = 0; i < objs.length; i++) {
			offsets.add(b.length());
			b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
		}
		int xref = b.length();
		b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
		for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
		b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		return b.toString().getBytes(StandardCharsets.US_ASCII);
	}
}
