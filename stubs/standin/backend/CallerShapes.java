// Part of the backend stand-in (BackendStandIn): what the app's old OkGo callers parse each address's answer
// as, read from their class files beside the stand-in's, as DeclaredShapes does for the Retrofit interfaces.
// In a method that calls OkGo, an address (a static text field of a class of constants: Urls.LIVE_ID_query)
// is followed by what parses its answer: a callback whose class names the type (new AbsCallback<LiveBean>),
// a bean class handed on (new AbsCallbackBasic<>(PhoneFindResponse.class)), or, for a callback of text, the
// bean its own methods (or a Runnable of its own they post) hand to Gson (fromJson(body, AttestationBean.class), a
// TypeToken<ArrayList<CityAllBean>>).
// The first of these after the address, before the next address, is the shape of the whole body (of each of the
// addresses named one after another before OkGo is called: the ones a request chooses between). A method that
// names an address but not its parser (NetController.queryEffect, handed its caller's AbsCallBasic) takes the
// shape its callers name before they call it (new AbsCallbackBasic(QueryEffectResponse.class) {...}).
// Also which services' callers compare msg with "200" in a callback, whatever it parses (TextUtils.equals("200", bean.getMsg()),
// or the body's: TextUtils.equals("200", object.getString("msg")), the cart's 加 and 减):
// the others' callers show msg as a text (the wallet's: ToastUtile.showText(context, bean.getMsg())).
// A bean handed to Gson as the text of a field of the body (fromJson(object.getString("success"), OrderItemBean.class)) is
// held in that field of the envelope, not the whole body (heldIn).
// And the fields of the body a callback shows as a text (ToastUtile.showText(this, json.optString("data"))): shown.
// And the code on which a caller of a bean's getCode hands a class that class's own constant of an empty result
// (getCode() == 314, then InspectTicketDialog's show(RESULT_EMPTY)): the code by which it tells none was found; of a deed
// done already (315, show(ALREADY)): the code by which it tells so.
package standin.backend;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class CallerShapes {

    /** Request path of an address (no host) → the type its caller parses the body as. */
    private final Map<String, Type> byPath = new LinkedHashMap<>();
    private final Map<String, Object> constants = new HashMap<>();
    /** Every request path an OkGo caller names (hear/sendComment), whether or not it parses the answer. */
    private final java.util.Set<String> paths = new java.util.HashSet<>();
    private final ClassLoader loader = CallerShapes.class.getClassLoader();
    /** A method (owner.name) that calls OkGo on an address with no parser of its own → that address. */
    private final Map<String, String> handedOn = new HashMap<>();
    /** The services (a path's first segment) whose old callers compare msg with "200" in the callback they parse an answer in. */
    private final java.util.Set<String> comparingMsg = new java.util.HashSet<>();
    /** Each call of a method (owner.name) after a parser was named and not taken by an address: {method, shape}. */
    private final List<Object[]> calls = new ArrayList<>();
    /** A bean (its class name) → the code of its getCode on which a caller hands a class its own constant of an empty result (314: InspectTicketDialog.RESULT_EMPTY). */
    private final Map<String, Integer> emptyCodes = new HashMap<>();
    /** A bean (its class name) → the code on which a caller hands a class its own constant of a deed done already (315: InspectTicketDialog.ALREADY). */
    private final Map<String, Integer> doneCodes = new HashMap<>();
    /** A callback of text (its class name) → the field of the body whose text it hands to Gson as its bean (getString("success")). */
    private final Map<String, String> heldBy = new HashMap<>();
    /** Request path → the field of the envelope its caller reads its bean from (ConfirmOrderActivity: success), where it parses no whole body. */
    private final Map<String, String> heldIn = new HashMap<>();
    /** Request path → the fields of the body its callers show as a text (ToastUtile.showText(this, json.optString("data"))). */
    private final Map<String, java.util.Set<String>> shown = new HashMap<>();

    /** Reads the callers; to be built once the app has set its addresses (they are read from its classes). */
    CallerShapes() {
        URL self = loader.getResource("standin/backend/CallerShapes.class");
        if (self == null || !"file".equals(self.getProtocol())) {
            return;
        }
        try {
            Path root = Paths.get(self.toURI()).getParent().getParent().getParent();
            try (Stream<Path> walk = Files.walk(root)) {
                walk.filter(p -> p.toString().endsWith(".class")).forEach(this::learn);
            }
            for (Object[] call : calls) {
                if (handedOn.containsKey(call[0])) {
                    byPath.putIfAbsent(handedOn.get(call[0]), (Type) call[1]);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            byPath.clear();
        }
    }

    /** The type the caller of this request path parses the body as, or null. */
    /** The request paths the old callers name. */
    java.util.Set<String> paths() {
        return paths;
    }

    /** Whether the old callers of the path's service read msg as the code "200" (TextUtils.equals("200", bean.getMsg())), not as a text to show. */
    boolean msgCompared(String requestPath) {
        return comparingMsg.contains(requestPath.replaceFirst("^/*([^/]*).*$", "$1"));
    }

    Type of(String requestPath) {
        return byPath.get(requestPath.replaceAll("/+", "/"));
    }

    /** The field of the envelope the old caller of the path reads its bean from (the bean being no whole body), or null. */
    String heldIn(String requestPath) {
        return heldIn.get(requestPath.replaceAll("/+", "/"));
    }

    /** The fields of the body the old callers of the path show as a text (ShoppingPayActivity: data, after a refused payment). */
    java.util.Set<String> shown(String requestPath) {
        return shown.getOrDefault(requestPath.replaceAll("/+", "/"), new java.util.HashSet<>());
    }

    /** The code by which the old caller of the path tells that none was found (it then shows its empty result), else null. */
    Integer noneCode(String requestPath) {
        Type t = of(requestPath);
        return t instanceof Class ? emptyCodes.get(((Class<?>) t).getName()) : null;
    }

    /** The code by which the old caller of the path tells that its deed was done already (it shows so), else null. */
    Integer doneCode(String requestPath) {
        Type t = of(requestPath);
        return t instanceof Class ? doneCodes.get(((Class<?>) t).getName()) : null;
    }

    private void learn(Path file) {
        try {
            byte[] bytes = Files.readAllBytes(file);
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            boolean callsBack = text.contains("com/lzy/okgo/") || text.contains("Callback") || text.contains("AbsCall");
            if (!callsBack && !text.contains("getCode")) {
                return;
            }
            List<List<Object[]>> methods = methods(bytes); // read once, for both uses below
            // getCode() == 314 followed by show(3), 3 being the shown class's RESULT_EMPTY (315, show(2): its ALREADY)
            for (List<Object[]> events : text.contains("getCode") ? methods : new ArrayList<List<Object[]>>()) {
                for (int i = 0; i + 3 < events.size(); i++) {
                    String shown = events.get(i + 3)[0].equals("invoke") ? ((String) events.get(i + 3)[1]).replaceFirst("\\.[^.]*$", "") : null;
                    if (events.get(i)[0].equals("invoke") && ((String) events.get(i)[1]).endsWith(".getCode") && events.get(i + 1)[0].equals("int")
                            && events.get(i + 2)[0].equals("int") && shown != null) {
                        Map<String, Integer> codes = events.get(i + 2)[1].equals(namedConstant(shown, "(\\w+_)?EMPTY")) ? emptyCodes
                                : events.get(i + 2)[1].equals(namedConstant(shown, "ALREADY(_\\w+)?")) ? doneCodes : new HashMap<>();
                        codes.putIfAbsent(((String) events.get(i)[1]).replaceFirst("\\.getCode$", ""), (Integer) events.get(i + 1)[1]);
                    }
                }
            }
            if (!callsBack) {
                return;
            }
            for (List<Object[]> events : methods) {
                String path = null;
                Type named = null;
                // the addresses named before OkGo is called, one request's choices (url = A; if (...) url = B)
                List<String> chosen = new ArrayList<>();
                boolean called = false;
                for (Object[] e : events) {
                    if (e[0].equals("method")) {
                        if (path != null) {
                            handedOn.putIfAbsent((String) e[1], path);
                        }
                        continue;
                    }
                    if (e[0].equals("invoke")) {
                        called |= ((String) e[1]).startsWith("com.lzy.okgo.OkGo.");
                        if (named != null) {
                            calls.add(new Object[] {e[1], named});
                            named = null;
                        }
                        continue;
                    }
                    if (e[0].equals("text") || e[0].equals("int")) {
                        continue;
                    }
                    if (e[0].equals("field")) {
                        Object value = constant((String) e[1], (String) e[2]);
                        if (value instanceof String && ((String) value).matches("https?://.*")) {
                            if (called) {
                                chosen.clear();
                            } else if (path != null) {
                                chosen.add(path);
                            }
                            called = false;
                            path = ((String) value).replaceFirst("^https?://[^/]*", "").replaceFirst("[?#].*", "")
                                    .replaceAll("/+", "/");
                            paths.add(path);
                        }
                        continue;
                    }
                    for (String name : e[0].equals("new") && path != null ? shows((String) e[1]) : new ArrayList<String>()) {
                        shown.computeIfAbsent(path, p -> new java.util.HashSet<>()).add(name);
                    }
                    // a callback of any shape, or of text, that compares msg with "200" (MyShoppingActivity's getString("msg"))
                    if (e[0].equals("new") && path != null && comparesMsg((String) e[1])) {
                        comparingMsg.add(path.replaceFirst("^/*([^/]*).*$", "$1"));
                    }
                    Type shape = e[0].equals("class") ? bean((String) e[1]) : callback((String) e[1]);
                    if (shape != null && path != null) {
                        byPath.putIfAbsent(path, shape);
                        for (String other : chosen) {
                            byPath.putIfAbsent(other, shape);
                        }
                        chosen.add(path);
                        for (String one : heldBy.containsKey(e[1]) ? chosen : new ArrayList<String>()) {
                            heldIn.putIfAbsent(one, heldBy.get(e[1]));
                        }
                        chosen.clear();
                        path = null;
                    } else if (shape != null) {
                        named = shape;
                    }
                }
            }
        } catch (IOException | RuntimeException | LinkageError ignored) {
            // a class that can't be read here names no shape
        }
    }

    /** The value of a static text field of a class that holds only constants (Urls, Urls2_0), else null. */
    private Object constant(String owner, String name) {
        String key = owner + "." + name;
        if (!constants.containsKey(key)) {
            Object value = null;
            try {
                Class<?> c = Class.forName(owner.replace('/', '.'), false, loader);
                boolean holder = c.getSuperclass() == null || c.getSuperclass() == Object.class;
                for (Field f : c.getDeclaredFields()) {
                    holder &= Modifier.isStatic(f.getModifiers());
                }
                Field f = c.getDeclaredField(name);
                if (holder && f.getType() == String.class && !owner.startsWith("java/") && !owner.startsWith("android")) {
                    f.setAccessible(true);
                    value = f.get(null);
                }
            } catch (ReflectiveOperationException | LinkageError | RuntimeException ignored) {
                // not a constant the stand-in can read
            }
            constants.put(key, value);
        }
        return constants.get(key);
    }

    /** The value of the class's static int constant of a name so (RESULT_EMPTY, ALREADY), else null. */
    private Object namedConstant(String className, String name) {
        try {
            for (Field f : Class.forName(className, false, loader).getDeclaredFields()) {
                if (f.getType() == int.class && Modifier.isStatic(f.getModifiers()) && f.getName().matches(name)) {
                    return f.getInt(null);
                }
            }
        } catch (ReflectiveOperationException | LinkageError | RuntimeException ignored) {
            // none readable
        }
        return null;
    }

    /** The class as a bean parsed from JSON: one of the app's plain classes (no framework class above it). */
    private Type bean(String internalName) {
        try {
            Class<?> c = Class.forName(internalName.replace('/', '.'), false, loader);
            if (c.isInterface() || c.isEnum() || c.isArray() || framework(c.getName())) {
                return null;
            }
            for (Class<?> s = c.getSuperclass(); s != null && s != Object.class; s = s.getSuperclass()) {
                if (framework(s.getName())) {
                    return null;
                }
            }
            return c;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** What a callback class parses: the type it names (AbsCallback<LiveBean>), else the bean its methods hand to Gson. */
    private Type callback(String internalName) {
        try {
            Class<?> c = Class.forName(internalName.replace('/', '.'), false, loader);
            // a callback of a type of its own that is handed the bean's class to parse (new
            // AbsCallbackBasicOne<RecruitmentBean>(RecruitmentBean.class)) names no shape: the class handed, next, does
            if (c.getTypeParameters().length > 0 && c.getConstructors().length > 0 && java.util.Arrays.stream(c.getConstructors())
                    .allMatch(k -> java.util.Arrays.asList(k.getParameterTypes()).contains(Class.class))) {
                return null;
            }
            Type named = typeArgument(c);
            if (named == null || named == String.class) {
                return gsonBean(internalName);
            }
            return named == Object.class || named == Void.class || named == java.io.File.class
                    || named.getTypeName().startsWith("okhttp3.") ? null : named;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** The one type argument of the class's generic superclass, when it is a type (not a type variable). */
    private static Type typeArgument(Class<?> c) {
        Type s = c.getGenericSuperclass();
        if (s instanceof ParameterizedType && ((ParameterizedType) s).getActualTypeArguments().length == 1) {
            Type a = ((ParameterizedType) s).getActualTypeArguments()[0];
            return a instanceof Class || a instanceof ParameterizedType ? a : null;
        }
        return null;
    }

    /** The first bean a callback of text hands to Gson in its methods, or in those of a class of its own it makes (a Runnable posted): a bean class, or a TypeToken's type. */
    private Type gsonBean(String internalName) {
        try (InputStream in = loader.getResourceAsStream(internalName + ".class")) {
            if (in == null) {
                return null;
            }
            for (List<Object[]> events : methods(readAll(in))) {
                for (int i = 0; i < events.size(); i++) {
                    Object[] e = events.get(i);
                    if (e[0].equals("class")) {
                        Type t = bean((String) e[1]);
                        // the text of a field of the body handed to Gson (fromJson(object.getString("success"), OrderItemBean.class)):
                        // the bean is held in that field of the envelope, not the whole body
                        if (t != null && i > 1 && events.get(i - 2)[0].equals("text")
                                && String.valueOf(events.get(i - 1)[1]).matches("org\\.json\\.JSONObject\\.(get|opt)String")) {
                            heldBy.put(internalName, (String) events.get(i - 2)[1]);
                        }
                        if (t != null) {
                            return t;
                        }
                    } else if (e[0].equals("new")) {
                        Class<?> made = Class.forName(((String) e[1]).replace('/', '.'), false, loader);
                        if (made.getSuperclass() != null && made.getSuperclass().getName().equals("com.google.gson.reflect.TypeToken")) {
                            return typeArgument(made);
                        }
                        Type inner = ((String) e[1]).startsWith(internalName + "$") ? gsonBean((String) e[1]) : null;
                        if (inner != null) {
                            return inner;
                        }
                    }
                }
            }
        } catch (IOException | ClassNotFoundException | LinkageError | RuntimeException ignored) {
            // nothing readable
        }
        return null;
    }

    /**
     * Whether a method of the class compares what a getMsg gives with the text "200" (TextUtils.equals("200",
     * bean.getMsg()), bean.getMsg().equals("200")), not a code read elsewhere (getCode().equals("200")) beside a msg shown.
     */
    private boolean comparesMsg(String internalName) {
        try (InputStream in = loader.getResourceAsStream(internalName + ".class")) {
            for (List<Object[]> read : in == null ? new ArrayList<List<Object[]>>() : methods(readAll(in))) {
                // msg read from the body as a text (object.getString("msg")) is read as a bean's getMsg
                List<Object[]> events = new ArrayList<>();
                for (Object[] e : read) {
                    int last = events.size() - 1;
                    if (last >= 0 && e[0].equals("invoke") && ((String) e[1]).matches("org\\.json\\.JSONObject\\.(get|opt)String")
                            && events.get(last)[0].equals("text") && "msg".equals(events.get(last)[1])) {
                        events.set(last, new Object[] {"invoke", "org.json.JSONObject.getMsg"});
                    } else {
                        events.add(e);
                    }
                }
                for (int i = 0; i + 2 < events.size(); i++) {
                    boolean code = events.get(i)[0].equals("text") && "200".equals(events.get(i)[1])
                            || events.get(i + 1)[0].equals("text") && "200".equals(events.get(i + 1)[1]);
                    boolean msg = events.get(i)[0].equals("invoke") && ((String) events.get(i)[1]).endsWith(".getMsg")
                            || events.get(i + 1)[0].equals("invoke") && ((String) events.get(i + 1)[1]).endsWith(".getMsg");
                    boolean compared = events.get(i + 2)[0].equals("invoke") && ((String) events.get(i + 2)[1]).matches(".*\\.(equals|areEqual)");
                    if (code && msg && compared) {
                        return true;
                    }
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // nothing readable
        }
        return false;
    }

    /** The fields of the body a callback shows as they are: a text read from the JSON (optString("data")) handed to a toast. */
    private List<String> shows(String internalName) {
        List<String> names = new ArrayList<>();
        try (InputStream in = loader.getResourceAsStream(internalName + ".class")) {
            for (List<Object[]> events : in == null ? new ArrayList<List<Object[]>>() : methods(readAll(in))) {
                for (int i = 0; i + 2 < events.size(); i++) {
                    int next = i + 2;
                    while (next < events.size() - 1 && events.get(next)[0].equals("int")) {
                        next++; // Toast.makeText(context, text, LENGTH_SHORT)
                    }
                    if (events.get(i)[0].equals("text") && String.valueOf(events.get(i + 1)[1]).matches("org\\.json\\.JSONObject\\.(get|opt)String")
                            && String.valueOf(events.get(next)[1]).matches(".*\\.(showText|makeText)")) {
                        names.add((String) events.get(i)[1]);
                    }
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // nothing readable
        }
        return names;
    }

    private static boolean framework(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android") || name.startsWith("kotlin")
                || name.startsWith("com.google.") || name.startsWith("com.lzy.") || name.startsWith("okhttp3.")
                || name.startsWith("org.");
    }

    // ---- the class file: for each method, in order, {"field", owner, name} for each getstatic of a text,
    // {"class", name} for each class constant loaded, {"text", value} for each text constant loaded, {"int", value} for each small int pushed, {"new", name} for each object made, {"invoke", owner.name}
    // for each method called (virtual or static), and last {"method", owner.name} naming the method itself

    private static List<List<Object[]>> methods(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        in.skipBytes(8);
        int count = in.readUnsignedShort();
        Object[] pool = new Object[count];
        int[][] refs = new int[count][];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: pool[i] = in.readUTF(); break;
                case 7: case 8: case 16: case 19: case 20: refs[i] = new int[] {tag, in.readUnsignedShort()}; break;
                case 9: case 10: case 11: case 12: case 17: case 18:
                    refs[i] = new int[] {tag, in.readUnsignedShort(), in.readUnsignedShort()}; break;
                case 15: in.skipBytes(3); break;
                case 3: case 4: in.skipBytes(4); break;
                case 5: case 6: in.skipBytes(8); i++; break;
                default: throw new IOException("constant " + tag);
            }
        }
        in.skipBytes(2);
        int classIndex = in.readUnsignedShort();
        in.skipBytes(2);
        in.skipBytes(2 * in.readUnsignedShort());
        skipMembers(in, pool, null);
        List<List<Object[]>> methods = new ArrayList<>();
        String self = (String) pool[refs[classIndex][1]];
        skipMembers(in, pool, (name, code) -> {
            List<Object[]> events = events(code, pool, refs);
            events.add(new Object[] {"method", self.replace('/', '.') + "." + name});
            methods.add(events);
        });
        return methods;
    }

    private static void skipMembers(DataInputStream in, Object[] pool, java.util.function.BiConsumer<String, byte[]> codes) throws IOException {
        int members = in.readUnsignedShort();
        for (int m = 0; m < members; m++) {
            in.skipBytes(2);
            Object member = pool[in.readUnsignedShort()];
            in.skipBytes(2);
            int attributes = in.readUnsignedShort();
            for (int a = 0; a < attributes; a++) {
                Object name = pool[in.readUnsignedShort()];
                int length = in.readInt();
                if (codes != null && "Code".equals(name)) {
                    in.skipBytes(4);
                    byte[] code = new byte[in.readInt()];
                    in.readFully(code);
                    in.skipBytes(length - 8 - code.length);
                    codes.accept((String) member, code);
                } else {
                    in.skipBytes(length);
                }
            }
        }
    }

    private static List<Object[]> events(byte[] code, Object[] pool, int[][] refs) {
        List<Object[]> events = new ArrayList<>();
        for (int pc = 0; pc < code.length; ) {
            int op = code[pc] & 0xff;
            int index = pc + 2 < code.length ? ((code[pc + 1] & 0xff) << 8) | (code[pc + 2] & 0xff) : 0;
            if (op == 0xb2 && refs[index] != null) { // getstatic
                int[] nameAndType = refs[refs[index][2]];
                if ("Ljava/lang/String;".equals(pool[nameAndType[2]])) {
                    events.add(new Object[] {"field", pool[refs[refs[index][1]][1]], pool[nameAndType[1]]});
                }
            } else if ((op == 0x12 || op == 0x13) && refs[op == 0x12 ? code[pc + 1] & 0xff : index] != null) { // ldc
                int[] c = refs[op == 0x12 ? code[pc + 1] & 0xff : index];
                if (c[0] == 7) {
                    events.add(new Object[] {"class", pool[c[1]]});
                } else if (c[0] == 8) {
                    events.add(new Object[] {"text", pool[c[1]]});
                }
            } else if (op >= 0x02 && op <= 0x08 || op == 0x10 || op == 0x11) { // iconst, bipush, sipush
                events.add(new Object[] {"int", op <= 0x08 ? op - 0x03 : op == 0x10 ? (int) code[pc + 1] : (int) (short) index});
            } else if (op == 0xbb && refs[index] != null) { // new
                events.add(new Object[] {"new", pool[refs[index][1]]});
            } else if ((op == 0xb6 || op == 0xb8) && refs[index] != null) { // invokevirtual, invokestatic
                String owner = (String) pool[refs[refs[index][1]][1]];
                events.add(new Object[] {"invoke", owner.replace('/', '.') + "." + pool[refs[refs[index][2]][1]]});
            }
            pc += length(code, pc, op);
        }
        return events;
    }

    private static int length(byte[] code, int pc, int op) {
        if (op == 0xaa || op == 0xab) {
            int at = pc + 1 + (4 - (pc + 1) % 4) % 4;
            if (op == 0xaa) {
                int low = readInt(code, at + 4);
                int high = readInt(code, at + 8);
                return at - pc + 12 + 4 * (high - low + 1);
            }
            return at - pc + 8 + 8 * readInt(code, at + 4);
        }
        if (op == 0xc4) {
            return (code[pc + 1] & 0xff) == 0x84 ? 6 : 4;
        }
        if (op == 0x10 || op == 0x12 || (op >= 0x15 && op <= 0x19) || (op >= 0x36 && op <= 0x3a) || op == 0xa9 || op == 0xbc) {
            return 2;
        }
        if (op == 0x11 || op == 0x13 || op == 0x14 || op == 0x84 || (op >= 0x99 && op <= 0xa8) || (op >= 0xb2 && op <= 0xb8)
                || op == 0xbb || op == 0xbd || op == 0xc0 || op == 0xc1 || op == 0xc6 || op == 0xc7) {
            return 3;
        }
        if (op == 0xc5) {
            return 4;
        }
        if (op == 0xb9 || op == 0xba || op == 0xc8 || op == 0xc9) {
            return 5;
        }
        return 1;
    }

    private static int readInt(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
