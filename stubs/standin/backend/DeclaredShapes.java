// Part of the backend stand-in (BackendStandIn): what the app's own Retrofit interfaces, found beside
// the stand-in's classes, declare each path to answer, so that an answer takes the shape its caller reads:
// - the declared type of the answer's data (Observable<X>, Call<X>, a suspend function's X; X's field data,
//   or BaseServerResponse<Y>'s Y);
// - a list of objects: the records that agree (the page asked for), their lists they lack empty; a list of values: empty;
//   a list of lists of objects (rlist): those records, a list for each thing they name by an ...Id (publishId: an ad's);
// - a number: how many agree; true/false: whether any agrees; a text: the address of a file the latest
//   record keeps, else "";
// - an object holding a list of objects (directly, or in a page object of list and counts such as
//   pageInfo.list): the records that agree in that list (when it holds one such list, or only lists of one kind of
//   items: the first of them; several others stay empty; lists of items of several kinds: each the records found that
//   hold a field, but id, its items declare: selectTheTemplateByTimeInterval's aiCustomCommentList, customCommentContent),
//   and their count in the counts (total, count, <list>Count ...), the objects beside them present and empty when
//   what was sent or the records listed name them by an ...Id (the campaign of a ticket list), else absent;
//   a record kept whole in that shape (it
//   holds the object's own fields, as a test may write it) is answered as it is, an object it lacks, of fields it holds
//   that the shape doesn't declare (not ids or stamps: createTime), that record (a campaign as findSignDetails' data: activitAnalysis, signMap, its activityName),
//   one it lacks that holds lists of records an object holding nothing (the sign-up map's distanceScanMapDetail and
//   distanceJoinMapDetail of a campaign none signed up for: its lists empty, its placeDistance present and empty);
// - a map: the answer when it is an object, else the latest record that agrees (empty when none);
// - an object of only several objects of one class declaring a number ...Type (a count setting's day, week, month): in
//   each the latest record whose ...Type is its place among them, else one of that type holding nothing;
// - any other object: one record (the answer already chosen when that is one, else the latest that agrees),
//   its text fields named ...url, ...image or ...pic that the record lacks holding the address of a file it keeps (imgUrl of an
//   addstudent that sent the photo as file; a guardian's parentBasePic);
//   an inner object it lacks, of a thing kept on its own (AlbumVideoChannelInfo), the latest such record naming
//   the same owners (schoolId); its Long/Integer fields it lacks 0, a number field it holds as the text it was sent as
//   a JSON number (activityCoupon's 0.0, read into an int); a text of a thing's names it lacks (adminNames)
//   the names of the entries of that thing it holds (BackendStandIn's entries: adminMsg's adminName); a text
//   super...Name it lacks (superAdminName) the name of the super user of the thing it names by an ...Id (schoolId),
//   or of its own, a list so named it lacks (superAdminDtoList) that user's record as its one item (BackendStandIn's rule);
//   when none agrees, an object that holds nothing (its inner objects present and empty, its lists empty, its texts
//   empty in a Retrofit interface's answer, but one the app computes: computed);
// - a thing read whole in a folder of its name (AlbumVideoChannelInfo: albumVideoChannel/findBySchoolId), none kept that
//   agrees: none (null), as the answer (the channel form adds one) and as an inner object of an object that holds
//   nothing (PublicitySettings' albumVideoChanelInfo: 暂无), there the latest kept naming the owners sent (schoolId);
// - a text x + Url it lacks (schoolLogoWatermarkUrl): the file of the latest x record naming the same owners (the record's,
//   else those sent: schoolId), as school/uploadSchoolLogoWatermark keeps it;
// - beside the one record asked for, a list of texts (slideshowDto) holds its texts named by one word and a number
//   (image1, image2 ...), and an object of numbers only (schoolBadge) is present, its numbers the record lacks 0;
// - a text user + a word (userName) the record lacks or holds empty: that of the user its userId names, where known;
// - a number if + a deed (ifDelete) the record lacks: 1 where an address of the app does it (doneByApp); a text x + Name it
//   lacks (a course's className): the y + Name of the thing it names by a y + Id kept in its folder as x + y (nameOf: roomName);
// - a path no interface declares, or declared as Object, a map or a raw body: the answer stays as it is.
// - a path two calls declare with different answers: the first's; the other's (otherOf) where BackendStandIn's rule takes
//   it, as a list of groups each a thing's x + Name and a list of the items it holds by its time (groupedBy).
// - an inner object of counts only that the record holds (an article's articleLike as the console wrote it): each count
//   with the records of it kept since added (the likes sent naming the article);
// - firstNamed: the first named int constant of an app class named for a field (quotaMode: PhotoAnalyseQuotaMode's FREE 0).
// - an object holding lists of records, read from a record that is none of their items (it holds no field they declare,
//   id aside: the account, beside clickWithdrawal's withdrawal settings) and that fills a field of its own: that record
//   as the object, its lists empty;
// - a number x + Balance a record lacks (accountBalance) is its x + Money (accountMoney); fields of the same last word
//   holding one value are one (a card's bankCard and banIdCard, for bCard).
// - a text beside an object's lists that no record gives, sent under its name: what was sent (stupushdetail's studentName,
//   viewDate: the child and day whose sent photos AiaHasBeenSentActivityV2 shows);
// - a time last + a thing + Time it lacks (lastMessageTime): the newest creation time of the records of that thing naming
//   it by its id (a category's messages, messageTypeId), in milliseconds for a number, else as text.
package standin.backend;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

final class DeclaredShapes {

    private static final List<String> COUNTS = Arrays.asList("total", "count", "totalcount", "totalnum", "totalsize",
            "totalrecord", "totalrecords");

    /** How many kept records of a thing (student) name a record by its own id (classId): set by BackendStandIn. */
    static java.util.function.ToIntBiFunction<Map<?, ?>, String> counter = (record, thing) -> 0;
    /** The latest kept record of a thing (by its name: a class's thingOf) that names the record's owners: set by BackendStandIn. */
    static java.util.function.BiFunction<String, Map<?, ?>, Map<String, Object>> inner = (thing, record) -> null;
    /** The kept records of the things whose name (the noun of their kind) starts so, oldest first: set by BackendStandIn. */
    static java.util.function.Function<String, List<Map<String, Object>>> keptOf = thing -> new java.util.ArrayList<>();
    /** The names (adminName) of a record's entries of a thing, joined, else "": set by BackendStandIn. */
    static java.util.function.BiFunction<Map<?, ?>, String, String> namesOf = (record, name) -> "";
    /** The kept user of an id (a record's userId), else null: set by BackendStandIn. */
    static java.util.function.Function<Object, Map<String, Object>> userOf = id -> null;
    /** The user who is the super... of the thing a record names by an ...Id (schoolId), or of itself, else null: set by BackendStandIn. */
    static java.util.function.Function<Map<?, ?>, Map<String, Object>> superOf = record -> null;
    /** Whether one of the app's addresses does a deed (Delete: aiOnedayProcess/deleteAiOnedayProcess): set by BackendStandIn. */
    static java.util.function.Predicate<String> doneByApp = deed -> false;
    /** The name (roomName) of the thing a record names by a yId (roomId), kept in its folder as x + y (classRoom), for x + Name, else null: set by BackendStandIn. */
    static java.util.function.BiFunction<Map<?, ?>, String, Object> nameOf = (record, name) -> null;

    /** Declared path (no leading slash, placeholders as [^/]+) → the declared type of the answer's data. */
    private final Map<String, Type> byPath = new LinkedHashMap<>();
    /** The one type argument of the declared type being fitted (ReportRecord of Data<ReportRecord>), or null. */
    private static final ThreadLocal<Class<?>> argument = new ThreadLocal<>();
    /** What the request being answered sent: set by BackendStandIn. */
    static final ThreadLocal<Map<String, Object>> sent = ThreadLocal.withInitial(HashMap::new);
    /** How many records the read found before a type sent narrowed them (tookOrNot), else -1: set by BackendStandIn. */
    static final ThreadLocal<Integer> whole = ThreadLocal.withInitial(() -> -1);
    /** Declared paths a second call declares too → its answer's data, where it differs from the first's. */
    private final Map<String, Type> othersByPath = new LinkedHashMap<>();
    /** The same paths → the whole declared answer (the envelope with the fields beside its data). */
    private final Map<String, Type> wholeByPath = new LinkedHashMap<>();
    /** The same paths → the interface declaring them (the API of one service: AiApi, KnowledgeWebApi). */
    private final Map<String, Type> apiByPath = new LinkedHashMap<>();
    /** The classes beside the stand-in's, by name (for the named constants of firstNamed). */
    private final List<String> classNames = new java.util.ArrayList<>();

    DeclaredShapes() {
        ClassLoader loader = DeclaredShapes.class.getClassLoader();
        URL self = loader.getResource("standin/backend/DeclaredShapes.class");
        if (self == null || !"file".equals(self.getProtocol())) {
            return;
        }
        try {
            Path root = Paths.get(self.toURI()).getParent().getParent().getParent();
            try (Stream<Path> walk = Files.walk(root)) {
                walk.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    classNames.add(root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".").replaceFirst("\\.class$", ""));
                    learn(root, p, loader);
                });
            }
        } catch (IOException | java.net.URISyntaxException e) {
            byPath.clear();
        }
    }

    private void learn(Path root, Path file, ClassLoader loader) {
        try {
            if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("retrofit2/http/")) {
                return;
            }
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".")
                    .replaceFirst("\\.class$", "");
            Class<?> api = Class.forName(name, false, loader);
            if (!api.isInterface()) {
                return;
            }
            for (Method m : api.getDeclaredMethods()) {
                String path = null;
                for (Annotation a : m.getAnnotations()) {
                    if (a.annotationType().getName().startsWith("retrofit2.http.")) {
                        try {
                            Object value = a.annotationType().getMethod("value").invoke(a);
                            path = value instanceof String && !((String) value).isEmpty() ? (String) value : path;
                        } catch (ReflectiveOperationException ignored) {
                            // an annotation without a path (FormUrlEncoded, Multipart)
                        }
                    }
                }
                Type returned = m.getGenericReturnType();
                Type[] params = m.getGenericParameterTypes();
                if (params.length > 0 && raw(params[params.length - 1]) != null
                        && raw(params[params.length - 1]).getName().equals("kotlin.coroutines.Continuation")) {
                    returned = ((ParameterizedType) params[params.length - 1]).getActualTypeArguments()[0];
                }
                Type data = dataOf(returned);
                String key = path == null ? null : path.replaceFirst("^/", "").replaceFirst("\\?.*$", "").replaceAll("\\{[^}]*}", "[^/]+");
                if (path != null && data != null) {
                    if (byPath.containsKey(key) && !byPath.get(key).equals(data)) {
                        othersByPath.putIfAbsent(key, data); // a second call on the path, of another answer (groupedBy)
                    }
                    byPath.putIfAbsent(key, data);
                    wholeByPath.putIfAbsent(key, unwrapped(returned));
                } else if (path != null && raw(unwrapped(returned)) != null && fieldType(unwrapped(returned), "code") != null) {
                    wholeByPath.putIfAbsent(key, unwrapped(returned)); // an answer with no data (PopWindowsResponse's homePage)
                }
                if (path != null) {
                    apiByPath.putIfAbsent(path.replaceFirst("^/", "").replaceFirst("\\?.*$", "").replaceAll("\\{[^}]*}", "[^/]+"), api);
                }
            }
        } catch (IOException | ReflectiveOperationException | LinkageError ignored) {
            // a class that can't be read or loaded here declares nothing
        }
    }

    /**
     * The first of the named whole-number constants (static final int) of a class of the app named for a field, its
     * name ending in the field's (quotaMode: ServerConstants.PhotoAnalyseQuotaMode's FREE 0, NOT_FREE 1, UNKNOWN -1,
     * the modes the app names), or null.
     */
    Integer firstNamed(String field) {
        String named = Character.toUpperCase(field.charAt(0)) + field.substring(1);
        for (String name : classNames) {
            if (!name.replaceFirst("^.*[.$]", "").endsWith(named)) {
                continue;
            }
            try {
                for (Field f : Class.forName(name, false, DeclaredShapes.class.getClassLoader()).getDeclaredFields()) {
                    if (f.getType() == int.class && Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers()) && Modifier.isPublic(f.getModifiers())) {
                        return f.getInt(null);
                    }
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
                // a class that can't be loaded here names none
            }
        }
        return null;
    }

    /** The paths the Retrofit interfaces declare (no leading slash). */
    java.util.Set<String> paths() {
        return wholeByPath.keySet();
    }

    /** The declared type of the data answered at this request path (the longest declared path it ends with). */
    Type of(String requestPath) {
        return of(requestPath, byPath);
    }

    /** The paths declared by the interface that declares this request path (none when no interface does). */
    List<String> sameApi(String requestPath) {
        Type api = of(requestPath, apiByPath);
        List<String> paths = new java.util.ArrayList<>();
        apiByPath.forEach((path, declaring) -> {
            if (declaring.equals(api)) {
                paths.add(path);
            }
        });
        return paths;
    }

    /** The answer's data a second call on this request path declares in another shape than the first's, or null. */
    Type otherOf(String requestPath) {
        return of(requestPath, othersByPath);
    }

    /**
     * The records found as a declared list of groups, each a thing's x + Name beside a list of items (RecommendImgVosBean:
     * courseName, a list of PushEntity): for each thing of that name kept (the courses course/addCourse keeps) whose time
     * holds some of them, in the order of its start, its name and those items; null where the type is no such list. A
     * thing's time holds a record's where they agree in the ...Ids both hold (classId; userId aside), the thing's week
     * (1 Monday ... 7) is the day of the record's date and time (a ...Time of its own: imgTime), and that time of day is
     * from its ...StartTime up to its ...EndTime (the date these begin with is when the course was added, not its day).
     */
    static List<Object> groupedBy(Type type, List<Map<String, Object>> found, String filesAt) {
        Class<?> group = raw(type) != null && isList(raw(type)) ? itemOf(type) : null;
        Field[] parts = groupParts(group);
        if (parts == null) {
            return null;
        }
        Field named = parts[0];
        Field items = parts[1];
        String thing = jsonName(named).replaceFirst("Name$", "");
        List<Map<String, Object>> things = new java.util.ArrayList<>(keptOf.apply(thing));
        things.sort(java.util.Comparator.comparing(t -> clock(timeOf(t, "StartTime")), java.util.Comparator.nullsLast(java.util.Comparator.naturalOrder())));
        List<Object> groups = new java.util.ArrayList<>();
        Map<Map<String, Object>, String> times = new java.util.IdentityHashMap<>(); // each record's once, not for each thing
        for (Map<String, Object> t : things) {
            List<Map<String, Object>> held = new java.util.ArrayList<>();
            java.time.LocalTime start = clock(timeOf(t, "StartTime"));
            java.time.LocalTime end = clock(timeOf(t, "EndTime"));
            for (Map<String, Object> r : t.get(jsonName(named)) == null || start == null || end == null ? new java.util.ArrayList<Map<String, Object>>() : found) {
                String time = times.computeIfAbsent(r, one -> timeOf(one, "Time"));
                String day = BackendStandIn.dayOf(time);
                java.time.LocalTime at = clock(time);
                boolean agree = r.keySet().stream().filter(k -> k.matches("[a-z]\\w*Id") && !k.equals("userId") && t.containsKey(k))
                        .allMatch(k -> BackendStandIn.plain(r.get(k)).equals(BackendStandIn.plain(t.get(k))));
                if (agree && at != null && day != null && (t.get("week") == null
                        || BackendStandIn.plain(t.get("week")).equals(String.valueOf(java.time.LocalDate.parse(day).getDayOfWeek().getValue())))
                        && !at.isBefore(start) && at.isBefore(end)) {
                    held.add(r);
                }
            }
            if (!held.isEmpty()) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put(jsonName(named), t.get(jsonName(named)));
                one.put(jsonName(items), asItems(held, itemOf(items.getGenericType()), filesAt));
                groups.add(zeroes(emptyTexts(one, group), group));
            }
        }
        return groups;
    }

    /** The class of the items a declared list of groups holds (RecommendImgVosBean's PushEntity), or null where the type is no such list. */
    static Class<?> groupedItems(Type type) {
        Field[] parts = raw(type) != null && isList(raw(type)) ? groupParts(itemOf(type)) : null;
        return parts == null ? null : itemOf(parts[1].getGenericType());
    }

    /** A group's x + Name and its list of items, or null where the class holds no such two. */
    private static Field[] groupParts(Class<?> group) {
        Field named = null;
        Field items = null;
        for (Field f : group == null || group.getName().startsWith("java.") ? new java.util.ArrayList<Field>() : fields(group)) {
            named = f.getType() == String.class && jsonName(f).matches("[a-z]\\w*Name") && named == null ? f : named;
            items = isList(f.getType()) && holdsRecords(f.getGenericType()) ? f : items;
        }
        return named == null || items == null ? null : new Field[] {named, items};
    }

    /**
     * The record's text of a field ending so (courseStartTime), its own ...Time not the stand-in's stamps (its creation time,
     * updateTime), none, its creation time (createTime): BackendStandIn.ownTimes; else "".
     */
    private static String timeOf(Map<String, Object> record, String ending) {
        java.util.function.BiPredicate<String, Object> named = (k, v) -> k.endsWith(ending) && clock(String.valueOf(v)) != null;
        List<Object> times = BackendStandIn.ownTimes(record, named, named);
        return times.isEmpty() ? "" : String.valueOf(times.get(0));
    }

    /** The time of day a text ends in (13:30, 2026-12-18 13:30:00), or null. */
    private static java.time.LocalTime clock(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([01]?\\d|2[0-3]):([0-5]\\d)(?::([0-5]\\d))?$").matcher(text.trim());
        return m.find() ? java.time.LocalTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                m.group(3) == null ? 0 : Integer.parseInt(m.group(3))) : null;
    }

    /** The declared paths whose answer is a list of these items, or holds one (memberControl's of HomeMemberEntity). */
    List<String> answering(Class<?> item) {
        List<String> paths = new java.util.ArrayList<>();
        byPath.forEach((path, data) -> {
            boolean holds = raw(data) != null && isList(raw(data)) && holdsRecords(data) && itemOf(data) == item;
            for (Field f : raw(data) == null || isList(raw(data)) ? new java.util.ArrayList<Field>() : fields(raw(data))) {
                holds |= isList(f.getType()) && holdsRecords(f.getGenericType()) && itemOf(f.getGenericType()) == item;
                // or the list of a page it holds, of its declared argument (pageInfo of PagedResponse<SimpleImage>: schoolImages)
                holds |= !isList(f.getType()) && !f.getType().getName().startsWith("java.") && onlyListAndValues(f.getType()) && holdsList(f.getType())
                        && data instanceof ParameterizedType && raw(((ParameterizedType) data).getActualTypeArguments()[0]) == item;
            }
            if (holds) {
                paths.add(path);
            }
        });
        return paths;
    }

    /** The declared type of the whole answer at this request path (the envelope holding data), or null. */
    Type wholeOf(String requestPath) {
        return of(requestPath, wholeByPath);
    }

    private static Type of(String requestPath, Map<String, Type> byPath) {
        String best = null;
        for (String declared : byPath.keySet()) {
            if (requestPath.matches("(.*/)?" + declared) && (best == null || declared.length() > best.length())) {
                best = declared;
            }
        }
        return best == null ? null : byPath.get(best);
    }

    /** The answer's data in the declared shape (see the top of this file). */
    Object fit(Object answered, Type type, List<Map<String, Object>> found, int total, String filesAt) {
        argument.remove();
        return fit(answered, type, found, total, filesAt, false);
    }

    /** As fit, for a Retrofit interface's answer, whose callers read its texts as never null (Kotlin). */
    Object fitDeclared(Object answered, Type type, List<Map<String, Object>> found, int total, String filesAt) {
        argument.remove();
        return fit(answered, type, found, total, filesAt, true);
    }

    @SuppressWarnings("unchecked")
    private Object fit(Object answered, Type type, List<Map<String, Object>> found, int total, String filesAt, boolean textsNeverNull) {
        Class<?> raw = raw(type);
        // a list of the type's own type variable (PageInfo<T>'s list in Data<ReportRecord>) holds its argument
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length == 1
                && raw(((ParameterizedType) type).getActualTypeArguments()[0]) != null) {
            argument.set(raw(((ParameterizedType) type).getActualTypeArguments()[0]));
        }
        Map<String, Object> latest = BackendStandIn.latest(found);
        if (raw != null && Map.class.isAssignableFrom(raw)) {
            // a map of lists or of objects (month → pictures) holds only the entries of that kind
            Map<?, ?> map = answered instanceof Map ? (Map<?, ?>) answered : latest;
            Type value = type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments().length == 2
                    ? bound(((ParameterizedType) type).getActualTypeArguments()[1]) : null;
            Class<?> kind = raw(value) == null ? null : isList(raw(value)) ? List.class
                    : raw(value).getName().startsWith("java.") || raw(value).isPrimitive() ? null : Map.class;
            if (kind != null) {
                Map<Object, Object> only = new LinkedHashMap<>();
                map.forEach((k, v) -> {
                    if (kind.isInstance(v)) {
                        only.put(k, v);
                    }
                });
                return only;
            }
            return map;
        }
        if (raw == null || raw == Object.class || Map.class.isAssignableFrom(raw) || raw.getName().startsWith("okhttp3.")
                || raw.getName().startsWith("com.google.gson.")) {
            return answered;
        }
        if (raw != null && isList(raw) && listsOfRecords(type)) {
            return byThing(found, type, filesAt);
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            return holdsRecords(type) ? asItems(found, itemOf(type), filesAt) : new java.util.ArrayList<>();
        }
        if (raw == String.class) {
            Object kept = fileIn(latest, filesAt);
            return answered instanceof String ? answered : kept != null ? kept : "";
        }
        if (Number.class.isAssignableFrom(raw) || (raw.isPrimitive() && raw != boolean.class)) {
            return answered instanceof Number ? answered : total;
        }
        if (raw == Boolean.class || raw == boolean.class) {
            return !found.isEmpty();
        }
        Map<?, ?> one = answered instanceof Map && !((Map<?, ?>) answered).isEmpty() ? (Map<?, ?>) answered : latest;
        if (holdsList(raw)) {
            // a record kept whole in this shape (it holds the object's own fields) is the answer itself
            // (for a read's list, a field its items declare too, as className of a course, doesn't make it one)
            java.util.Set<String> ofItems = one == answered ? new java.util.HashSet<>() : itemNames(raw, 2);
            for (Field f : fields(raw)) {
                if (!jsonName(f).equals("id") && one.containsKey(jsonName(f)) && !ofItems.contains(jsonName(f))) {
                    Map<Object, Object> whole = new LinkedHashMap<>(one);
                    String thing = BackendStandIn.thingOf(one);
                    for (Field list : fields(raw)) {
                        if (isList(list.getType())) {
                            whole.putIfAbsent(jsonName(list), held(one, itemOf(list.getGenericType()), raw)); // its lists present, else empty
                        }
                        ownThing(whole, list, raw);
                        // an object it lacks, of fields it holds that the answer doesn't declare, not ids or stamps (findSignDetails'
                        // activitAnalysis and signMap, of a campaign kept whole: its activityName): the record as that object
                        if (!whole.containsKey(jsonName(list)) && !list.getType().getName().startsWith("java.") && !list.getType().isPrimitive() && fields(list.getType()).stream()
                                .anyMatch(g -> !jsonName(g).matches("(?i).*id|updateTime") && !BackendStandIn.created(jsonName(g), thing) && one.containsKey(jsonName(g)) && fields(raw).stream().noneMatch(h -> jsonName(h).equals(jsonName(g))))) {
                            whole.put(jsonName(list), asItem(new LinkedHashMap<>(one), list.getType()));
                        }
                        // one it lacks that holds lists of records (findSignDetails' distanceScanMapDetail before any sign-up): holding nothing
                        if (!whole.containsKey(jsonName(list)) && holdsList(list.getType())) {
                            whole.put(jsonName(list), blank(list.getType(), 2));
                        }
                    }
                    return whole;
                }
            }
            // a record that is none of its lists' items (read as one, it holds no field they declare, id aside) and that
            // fills a field of its own (the account, whose accountMoney is clickWithdrawal's accountBalance, beside its
            // withdrawal settings): that record as the object, its lists empty
            if (!one.isEmpty() && noneItems(one, raw) && fields(raw).stream().anyMatch(f -> !isList(f.getType())
                    && !jsonName(f).equals("id") && asItem(one, raw).containsKey(jsonName(f)))) {
                Map<Object, Object> whole = new LinkedHashMap<>(asItem(one, raw));
                fields(raw).stream().filter(f -> isList(f.getType())).forEach(f -> whole.put(jsonName(f), new java.util.ArrayList<>()));
                return zeroes(whole, raw);
            }
            return page(raw, found, total, filesAt, one == answered ? one : null);
        }
        Map<String, Object> byType = byType(raw, found, filesAt, textsNeverNull);
        if (byType != null) {
            return byType;
        }
        if (one.isEmpty() && readWhole(raw)) {
            return null; // a thing read whole in its own folder, none kept (albumVideoChannel/findBySchoolId: the form adds one)
        }
        Map<?, ?> made = one.isEmpty() ? thingsFiles(ownThingsSent(blank(raw, 3), raw), sent.get(), raw, filesAt)
                : withInner(thingsFiles(withFileAddress(asItem(one, raw), raw, filesAt), one, raw, filesAt), raw);
        return zeroes(textsNeverNull ? emptyTexts(made, raw) : made, raw);
    }

    /**
     * An object of only several objects of one class that declares a number ...Type (the day, week and month of a count
     * setting, each of a countType): each holds the latest record found whose ...Type is its place among them, else one
     * of that type holding nothing; null for any other object.
     */
    private Map<String, Object> byType(Class<?> raw, List<Map<String, Object>> found, String filesAt, boolean textsNeverNull) {
        List<Field> own = fields(raw);
        boolean oneClass = own.size() >= 2 && own.stream().allMatch(f -> f.getType() == own.get(0).getType());
        String type = null;
        for (Field f : oneClass ? fields(own.get(0).getType()) : new java.util.ArrayList<Field>()) {
            type = isNumber(f.getType()) && f.getName().endsWith("Type") ? jsonName(f) : type;
        }
        if (type == null) {
            return null;
        }
        Map<String, Object> each = new LinkedHashMap<>();
        for (int place = 0; place < own.size(); place++) {
            Map<String, Object> of = new LinkedHashMap<>();
            for (Map<String, Object> record : found) {
                of = String.valueOf(record.get(type)).matches(place + "(\\.0*)?") ? record : of;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> slot = new LinkedHashMap<>((Map<String, Object>) fit(of, own.get(place).getGenericType(),
                    new java.util.ArrayList<>(), 0, filesAt, textsNeverNull));
            slot.put(type, place);
            each.put(jsonName(own.get(place)), slot);
        }
        return each;
    }

    /** Whether the object holds lists of records and the record, read as their item, holds none of the fields they declare (id aside). */
    private static boolean noneItems(Map<?, ?> record, Class<?> raw) {
        boolean lists = false;
        for (Field f : fields(raw)) {
            if (isList(f.getType()) && holdsRecords(f.getGenericType())) {
                lists = true;
                Map<?, ?> item = asItem(record, itemOf(f.getGenericType()));
                if (fields(itemOf(f.getGenericType())).stream().anyMatch(g -> !jsonName(g).equals("id") && item.containsKey(jsonName(g)))) {
                    return false;
                }
            }
        }
        return lists;
    }

    /**
     * The list the record lacks: the one object it holds, of a name the declared object doesn't have, that holds fields of
     * the list's items, their class of (a ticket's activityJoinDTO: the sign-ups the phone check lists); else empty.
     */
    private static List<Object> held(Map<?, ?> record, Class<?> of, Class<?> raw) {
        java.util.Set<String> declared = new java.util.HashSet<>();
        for (Field f : fields(raw)) {
            declared.add(jsonName(f));
        }
        List<Object> held = new java.util.ArrayList<>();
        for (Map.Entry<?, ?> e : of == null || of.getName().startsWith("java.") ? new java.util.HashSet<Map.Entry<?, ?>>() : record.entrySet()) {
            if (e.getValue() instanceof Map && !declared.contains(String.valueOf(e.getKey())) && holdsFieldsOf((Map<?, ?>) e.getValue(), of)) {
                held.add(e.getValue());
            }
        }
        return held.size() == 1 ? held : new java.util.ArrayList<>();
    }

    /**
     * A record as the declared object: an inner object it lacks, of a thing kept on its own (PublicitySettings'
     * albumVideoChanelInfo: albumVideoChannel's records), holds the latest of those that names the same owners (schoolId).
     */
    @SuppressWarnings("unchecked")
    private static Map<?, ?> withInner(Map<?, ?> one, Class<?> raw) {
        Map<Object, Object> item = new LinkedHashMap<>(one);
        for (Field f : fields(raw)) {
            Class<?> t = f.getType();
            ownThing(item, f, raw);
            Map<String, Object> thing = item.containsKey(jsonName(f)) || t.isPrimitive() || t.isEnum() || isList(t) || t == raw
                    || t.getName().startsWith("java.") ? null : inner.apply(thingOf(t), one);
            if (thing != null) {
                item.put(jsonName(f), asItem(thing, t));
            }
            // else, one of counts only (articleLike): those of the record (asItem) that are some
            java.util.Set<String> counts = thing == null && !item.containsKey(jsonName(f)) ? countNames(t) : null;
            Map<Object, Object> counted = new LinkedHashMap<>();
            (counts == null ? new LinkedHashMap<Object, Object>() : asItem((Map<Object, Object>) one, t)).forEach((k, v) -> {
                if (counts.contains(String.valueOf(k))) {
                    counted.put(k, v);
                }
            });
            if (!counted.isEmpty()) {
                item.put(jsonName(f), counted);
            }
            // one the record holds (as the console wrote the article): each of its counts with those kept since added
            // (the likes sent naming it)
            java.util.Set<String> held = thing == null && counted.isEmpty() && item.get(jsonName(f)) instanceof Map ? countNames(t) : null;
            Map<Object, Object> added = held == null ? null : new LinkedHashMap<>((Map<Object, Object>) item.get(jsonName(f)));
            for (String count : held == null ? new java.util.HashSet<String>() : held) {
                int n = counter.applyAsInt(one, count);
                String was = BackendStandIn.plain(added.get(count));
                if (n > 0) {
                    added.put(count, (was.matches("-?\\d+") ? Long.parseLong(was) : 0) + n);
                }
            }
            if (added != null) {
                item.put(jsonName(f), added);
            }
        }
        return item;
    }

    /**
     * The record itself as the object of field f where it is that thing: it holds its own id under the object's name
     * (the campaign addActivity kept, as findActivityDetails' activity), or it holds fields of that object and none
     * other than lists of the answer's own (an order kept, as appOrder/orderDetail's orderDetailDto beside its goodsDtos).
     */
    @SuppressWarnings("unchecked")
    private static void ownThing(Map<Object, Object> item, Field f, Class<?> raw) {
        Class<?> t = f.getType();
        if (!(item.get(jsonName(f)) instanceof Map) && !t.isPrimitive() && !t.isEnum() && !isList(t) && t != raw && !t.getName().startsWith("java.")
                && (item.get("id") != null && String.valueOf(item.get(jsonName(f) + "Id")).equals(String.valueOf(item.get("id")))
                || holdsFieldsOf(item, t) && fields(raw).stream().noneMatch(g -> !isList(g.getType()) && item.containsKey(jsonName(g)) && !(item.get(jsonName(g)) instanceof Map)))) {
            item.put(jsonName(f), asItem(new LinkedHashMap<>(item), t));
        }
    }

    /** The names of a class whose fields are all counts (likeCount, disLikeCount), else null. */
    private static java.util.Set<String> countNames(Class<?> raw) {
        java.util.Set<String> names = new java.util.HashSet<>();
        for (Field f : fields(raw)) {
            if (!isNumber(f.getType()) || !jsonName(f).matches("[a-z][A-Za-z]*(Num|Count|All|Number)")) {
                return null;
            }
            names.add(jsonName(f));
        }
        return names.isEmpty() ? null : names;
    }

    /**
     * One record (a copy) as an object whose texts are never null: the text fields it lacks or holds as null are empty
     * (Retrofit's answers, their list items, an old caller's bean with no envelope); anything but a record as it is.
     */
    @SuppressWarnings("unchecked")
    static Object emptyTexts(Object fitted, Class<?> raw) {
        if (!(fitted instanceof Map)) {
            return fitted;
        }
        Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) fitted);
        for (Field f : fields(raw)) {
            if (f.getType() == String.class && record.get(jsonName(f)) == null && !computed(f)) {
                record.put(jsonName(f), "");
            }
        }
        return record;
    }

    /**
     * Whether the app computes the text itself: named for another field of its class with a word before
     * (formattedOperationTime, operationTime), it has no setter, the other one has (CouponTradingRecord's setOperationTime
     * sets it); no server sends it, so no answer holds it.
     */
    private static boolean computed(Field f) {
        String setter = "set" + Character.toUpperCase(f.getName().charAt(0)) + f.getName().substring(1);
        for (Field other : fields(f.getDeclaringClass())) {
            String of = "set" + Character.toUpperCase(other.getName().charAt(0)) + other.getName().substring(1);
            if (other != f && f.getName().matches("[a-z]+" + java.util.regex.Pattern.quote(of.substring(3)))
                    && Arrays.stream(f.getDeclaringClass().getMethods()).noneMatch(m -> m.getName().equals(setter))
                    && Arrays.stream(f.getDeclaringClass().getMethods()).anyMatch(m -> m.getName().equals(of))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The object with its number fields held as Long/Integer that it lacks read 0, as int fields do (also an old
     * bean's record: MyInfoBean's roleId of a user who chose no role); anything else as it is.
     */
    @SuppressWarnings("unchecked")
    static Object zeroes(Object one, Class<?> raw) {
        if (!(one instanceof Map) || raw.getName().startsWith("java.")) {
            return one;
        }
        Map<Object, Object> filled = new LinkedHashMap<>((Map<Object, Object>) one);
        for (Field f : fields(raw)) {
            if (f.getType() == Long.class || f.getType() == Integer.class) {
                filled.putIfAbsent(jsonName(f), 0);
            }
        }
        return filled;
    }

    /** Whether the record holds a field (other than an id) that the class declares: it is that object's record. */
    private static boolean holdsFieldsOf(Map<?, ?> record, Class<?> raw) {
        for (Field f : fields(raw)) {
            if (!jsonName(f).matches("(?i).*id") && record.containsKey(jsonName(f))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the record is kept whole in the object type: it holds a field of the object's own (id aside) its lists' items don't declare. */
    static boolean keptWhole(Map<?, ?> record, Type type) {
        Class<?> raw = raw(type);
        java.util.Set<String> ofItems = raw != null && holdsList(raw) ? itemNames(raw, 2) : null;
        return ofItems != null && fields(raw).stream().anyMatch(f -> !jsonName(f).equals("id") && record.containsKey(jsonName(f)) && !ofItems.contains(jsonName(f)));
    }

    /** The names the items of the object's lists of records declare (in its page objects too, to the depth given). */
    private static java.util.Set<String> itemNames(Class<?> raw, int depth) {
        java.util.Set<String> names = new java.util.HashSet<>();
        for (Field f : fields(raw)) {
            Class<?> item = isList(f.getType()) && holdsRecords(f.getGenericType()) ? itemOf(f.getGenericType()) : null;
            for (Field g : fields(item)) {
                names.add(jsonName(g));
            }
            if (depth > 0 && !isList(f.getType()) && holdsList(f.getType()) && onlyListAndValues(f.getType())) {
                names.addAll(itemNames(f.getType(), depth - 1));
            }
        }
        return names;
    }

    /** The class of a list type's items, or null. */
    private static Class<?> itemOf(Type list) {
        return list instanceof ParameterizedType && bound(((ParameterizedType) list).getActualTypeArguments()[0]) instanceof TypeVariable
                ? argument.get()
                : list instanceof ParameterizedType ? raw(bound(((ParameterizedType) list).getActualTypeArguments()[0]))
                : list instanceof Class && ((Class<?>) list).isArray() ? ((Class<?>) list).getComponentType() : null;
    }

    /** The records as items of a declared list: each as the declared object (asItem, withFileAddress), its texts never null, its lists present. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> asItems(List<Map<String, Object>> found, Class<?> item, String filesAt) {
        List<Map<String, Object>> items = new java.util.ArrayList<>();
        for (Map<String, Object> kept : found) {
            // a record holding the item's fields in the one object it holds of them, of a name the item lacks (a ticket's
            // activityJoinDTO: the sign-up 验票记录 lists), with what that object holds and it lacks
            Map<String, Object> r = new LinkedHashMap<>(kept);
            List<Object> inner = item == null ? new java.util.ArrayList<>() : held(kept, item, item);
            inner.forEach(o -> ((Map<String, Object>) o).forEach(r::putIfAbsent));
            Map<String, Object> one = item == null ? r : (Map<String, Object>) emptyTexts(withFileAddress(asItem(r, item), item, filesAt), item);
            for (Field f : fields(item)) {
                // its lists the record lacks present and empty (getUserByschool's aiClassList, read without a check)
                if (isList(f.getType()) && one.get(jsonName(f)) == null) {
                    one.put(jsonName(f), new java.util.ArrayList<>());
                }
            }
            items.add(item == null ? one : (Map<String, Object>) zeroes(one, item));
        }
        return items;
    }

    /**
     * A record as the declared object: a field the record lacks takes the one field of the record that the
     * object doesn't declare and that its name ends with (messageContent: content; my_school_name: name) and no
     * shorter declared name ends with, or that and Str (reasonStr: reason, a list as its items' text),
     * or else that ends in the same word (childName: studentName), or, none, in a word ending in it (name: userRealname), as the sender named it.
     */
    @SuppressWarnings("unchecked")
    static <K> Map<K, Object> asItem(Map<K, ?> record, Class<?> raw) {
        Map<K, Object> item = new LinkedHashMap<>(record);
        if (raw == null || raw.isPrimitive() || raw.getName().startsWith("java.")) {
            return item;
        }
        java.util.Set<String> declared = new java.util.HashSet<>();
        java.util.Set<String> things = new java.util.HashSet<>(); // what it holds apart, as an object or a list (activity)
        for (Field f : fields(raw)) {
            declared.add(jsonName(f));
            if (!f.getType().isPrimitive() && !f.getType().getName().startsWith("java.lang.")) {
                things.add(jsonName(f));
            }
        }
        java.text.SimpleDateFormat text = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Field f : fields(raw)) {
            String name = jsonName(f);
            String word = name.replaceFirst("^.*(?=[A-Z_])_?", "").toLowerCase();
            K tail = null;
            List<K> sameWord = new java.util.ArrayList<>();
            List<K> endsInWord = new java.util.ArrayList<>();
            for (K key : record.keySet()) {
                String k = String.valueOf(key);
                if (item.containsKey(name) || k.length() <= 2 || declared.contains(k)) {
                    continue;
                }
                if ((name.endsWith(Character.toUpperCase(k.charAt(0)) + k.substring(1)) || name.endsWith("_" + k)) && !closer(declared, name, k)
                        || k.startsWith(name) && k.length() > name.length() && Character.isUpperCase(k.charAt(name.length()))
                        && !k.substring(name.length()).equals("Id") // the thing's id is not the thing (bankCard: not bankCardId)
                        || name.equals(k + "Str")
                        || k.matches("[a-z]+") && lastWordsJoined(name).contains(k) && !closer(declared, name, k)) {
                    tail = key; // or its name and a last word (activityCover: activityCoverUrl), or it as text (reasonStr: reason),
                    // or its last words written as one (my_school_web_address: webaddress, as the institution's form sends it)
                }
                // a field of a thing it holds apart (activityName, of its activity) is none of its own (schoolName)
                String of = k.replaceFirst("(?<=[a-z0-9])[A-Z_].*$", "");
                if (things.contains(of) && !of.equals(k) && !name.startsWith(of)) {
                    continue;
                }
                if (k.replaceFirst("^.*(?=[A-Z_])_?", "").toLowerCase().equals(word) && !word.equals("id") && !closer(declared, name, k)) {
                    sameWord.add(key);
                }
                // a last word that ends in it, two written as one (name: userRealname), where none is the same word
                if (k.replaceFirst("^.*(?=[A-Z])", "").toLowerCase().matches("[a-z]+" + word) && !k.matches("[a-z]+") && !word.equals("id")) {
                    endsInWord.add(key);
                }
            }
            // (several of the same word holding one value are one: a card's bankCard and banIdCard, for bCard)
            boolean oneValue = sameWord.stream().map(k -> BackendStandIn.plain(record.get(k))).distinct().count() == 1;
            Object value = tail != null ? record.get(tail) : oneValue ? record.get(sameWord.get(0))
                    : sameWord.isEmpty() && endsInWord.size() == 1 ? record.get(endsInWord.get(0)) : null;
            // a thing's balance (accountBalance) is its money (accountMoney: what the account holds)
            java.util.regex.Matcher balance = java.util.regex.Pattern.compile("^([a-z]+)Balance$").matcher(name);
            value = value == null && !item.containsKey(name) && balance.matches() && isNumber(f.getType()) ? record.get(balance.group(1) + "Money") : value;
            // as text, a list (the reasons sent as a JSON array) is its items
            value = tail != null && name.equals(tail + "Str") ? String.valueOf(value).replaceAll("^\\[|\\]$|\"", "") : value;
            if (value != null && fits(value, f.getType())) {
                item.put((K) name, value);
            }
            // a number kept as the text it was sent as (a double's 0.0) answers as a number, which Jackson reads into an int
            if (isNumber(f.getType()) && item.get(name) instanceof String && ((String) item.get(name)).matches("-?\\d+(\\.\\d+)?")) {
                item.put((K) name, new java.math.BigDecimal(BackendStandIn.plain(item.get(name))));
            }
            // a creation time (BackendStandIn.created, of the thing the record is) answers in the form the read parses, as the stamp of
            // activityOnlookers' records does: the text of its milliseconds (DraftsEntity's), the milliseconds of its
            // text (QueryOnlookersResponse's long)
            Object made = name.matches(BackendStandIn.CREATED) && BackendStandIn.created(name, BackendStandIn.thingOf(record)) ? item.get(name) : null;
            java.util.Date madeAt = made instanceof String ? text.parse((String) made, new java.text.ParsePosition(0)) : null;
            if (made instanceof Number && f.getType() == String.class) {
                item.put((K) name, text.format(new java.util.Date(((Number) made).longValue())));
            } else if (madeAt != null && (f.getType() == long.class || f.getType() == Long.class)) {
                item.put((K) name, madeAt.getTime());
            }
            // the names of a thing (adminNames) the record lacks: those (adminName) of its entries of that thing
            if (!item.containsKey(name) && f.getType() == String.class && name.matches("[a-z]+Names") && !namesOf.apply(record, name.replaceFirst("s$", "")).isEmpty()) {
                item.put((K) name, namesOf.apply(record, name.replaceFirst("s$", "")));
            }
            // the name of a thing's super... (superAdminName: its AI 超级管理员) the record lacks: who is that of the thing it names
            Map<String, Object> superUser = !item.containsKey(name) && name.matches("super[A-Z]\\w*") ? superOf.apply(record) : null;
            if (superUser != null && f.getType() == String.class && name.matches("super[A-Z]\\w*Name")) {
                item.put((K) name, String.valueOf(superUser.get("userName")));
            }
            // its list of them (superAdminDtoList) the record lacks: that user's record as the declared item (nickName, imgUrl)
            if (superUser != null && isList(f.getType()) && itemOf(f.getGenericType()) != null) {
                Map<String, Object> one = new LinkedHashMap<>();
                Map<String, Object> whole = asItem(superUser, itemOf(f.getGenericType()));
                for (Field g : fields(itemOf(f.getGenericType()))) {
                    one.put(jsonName(g), whole.get(jsonName(g)) != null || g.getType() != String.class ? whole.get(jsonName(g)) : "");
                }
                item.put((K) name, new java.util.ArrayList<>(java.util.Collections.singletonList(one)));
            }
            // a text user + a word (userName) the record lacks or holds empty (an application sent no teacherName): that of
            // the user its userId names, where known
            Map<String, Object> user = f.getType() == String.class && name.matches("user[A-Z]\\w*") && (item.get(name) == null || "".equals(item.get(name)))
                    ? userOf.apply(record.get("userId")) : null;
            if (user != null && user.get(name) instanceof String) {
                item.put((K) name, user.get(name));
            }
            // (its nickname, userNickname, that user lacks: the name it goes by, its userName)
            if (user != null && name.matches("user[A-Z]?[Nn]ickname") && !(user.get(name) instanceof String) && user.get("userName") instanceof String) {
                item.put((K) name, user.get("userName"));
            }
            // a number if + a deed (ifDelete) the record lacks: 1 where an address of the app does that deed, a record kept
            // being one the app wrote (a daily-routine step the school made itself, which it may delete)
            if (!item.containsKey(name) && isNumber(f.getType()) && name.matches("if[A-Z][a-z]+") && doneByApp.test(name.substring(2))) {
                item.put((K) name, 1);
            }
            // a text x + Name the record lacks (a course's className): the name of the thing it names by a yId kept in its
            // folder as x + y (roomId: the classRoom course/addClassRoom keeps, its roomName), not of its xId's (the group)
            Object named = !item.containsKey(name) && f.getType() == String.class && name.matches("[a-z]+Name") ? nameOf.apply(record, name) : null;
            if (named != null) {
                item.put((K) name, named);
            }
            // a text age the record lacks: the whole years since the one plain date it holds (a child's cardId, the birthday
            // its add page sends), as 3岁
            if (!item.containsKey(name) && f.getType() == String.class && name.equals("age")) {
                List<Object> dates = new java.util.ArrayList<>(record.values());
                dates.removeIf(v -> !String.valueOf(v).matches("\\d{4}-\\d{2}-\\d{2}"));
                if (dates.size() == 1) {
                    item.put((K) name, java.time.Period.between(java.time.LocalDate.parse(String.valueOf(dates.get(0))), java.time.LocalDate.now()).getYears() + "岁");
                }
            }
            // a count of a thing (studentNum, studentAll) the record lacks: how many of that thing name it
            if (!item.containsKey(name) && isNumber(f.getType()) && name.matches("[a-z][A-Za-z]*(Num|Count|All|Number)")) {
                int n = counter.applyAsInt(record, name);
                if (n > 0) {
                    item.put((K) name, n);
                }
            }
            // a time last + a thing + Time the record lacks (a message category's lastMessageTime): the newest creation time
            // of the records of that thing naming it by its id (as byOwnerId: the x + Id of its x + Name, messageTypeId, or an
            // ...Id holding its own id), in milliseconds where the read parses a number, else as text
            java.util.regex.Matcher last = java.util.regex.Pattern.compile("last([A-Z]\\w*)Time").matcher(name);
            long newest = 0;
            String id = BackendStandIn.plain(record.get("id"));
            for (Map<String, Object> r : !item.containsKey(name) && last.matches() && record.get("id") != null ? keptOf.apply(last.group(1).toLowerCase()) : new java.util.ArrayList<Map<String, Object>>()) {
                boolean naming = !id.equals(BackendStandIn.plain(r.get("id"))) && record.entrySet().stream().anyMatch(k -> (String.valueOf(k.getKey()).matches("[a-z]\\w*Name")
                        || String.valueOf(k.getKey()).matches("[a-z]\\w*Id") && id.equals(BackendStandIn.plain(k.getValue()))) && id.equals(BackendStandIn.plain(r.get(String.valueOf(k.getKey()).replaceFirst("Name$", "Id")))));
                for (Map.Entry<String, Object> stamp : naming ? r.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                    java.util.Date at = !BackendStandIn.created(stamp.getKey(), last.group(1)) ? null : stamp.getValue() instanceof Number
                            ? new java.util.Date(((Number) stamp.getValue()).longValue()) : text.parse(String.valueOf(stamp.getValue()), new java.text.ParsePosition(0));
                    newest = at == null ? newest : Math.max(newest, at.getTime());
                }
            }
            if (newest > 0) {
                item.put((K) name, isNumber(f.getType()) ? (Object) newest : text.format(new java.util.Date(newest)));
            }
        }
        return item;
    }

    /**
     * Whether a shorter declared name ends with the record's field as well, case and _ aside (my_school_address, not
     * my_school_web_address, takes address or schoolAddress).
     */
    private static boolean closer(java.util.Set<String> declared, String name, String k) {
        for (String d : declared) {
            if (d.length() < name.length() && d.replace("_", "").toLowerCase().endsWith(k.replace("_", "").toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** A name's last two or more words joined in lower case (my_school_web_address: schoolwebaddress, webaddress). */
    private static java.util.Set<String> lastWordsJoined(String name) {
        String[] words = name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase().split("_");
        java.util.Set<String> joined = new java.util.HashSet<>();
        for (int i = 0; i < words.length - 1; i++) {
            joined.add(String.join("", java.util.Arrays.copyOfRange(words, i, words.length)));
        }
        return joined;
    }

    /** Whether Gson reads the value into a field of this type. */
    private static boolean fits(Object value, Class<?> type) {
        if (type == String.class) {
            return !(value instanceof Map) && !(value instanceof Collection);
        }
        if (isNumber(type)) {
            return value instanceof Number || String.valueOf(value).matches("-?\\d+(\\.\\d+)?");
        }
        if (type == Boolean.class || type == boolean.class) {
            return value instanceof Boolean || String.valueOf(value).matches("true|false");
        }
        return false;
    }

    /** A record as the declared object: its text fields named ...url that the record lacks take the address of a file it keeps. */
    private static Map<?, ?> withFileAddress(Map<?, ?> one, Class<?> raw, String filesAt) {
        Object kept = fileIn(one, filesAt);
        if (kept == null) {
            return one;
        }
        Map<Object, Object> answer = new LinkedHashMap<>(one);
        for (Field f : fields(raw)) {
            if (f.getType() == String.class && f.getName().toLowerCase().matches(".*(url|image|pic)$")) {
                answer.putIfAbsent(jsonName(f), kept);
            }
        }
        return answer;
    }

    /**
     * Its texts x + Url it lacks or holds empty (schoolLogoWatermarkUrl): the file that the latest x record naming the same
     * owners keeps (school/uploadSchoolLogoWatermark's schoolLogoWatermark, by schoolId), where one does.
     */
    private static Map<?, ?> thingsFiles(Map<?, ?> one, Map<?, ?> owners, Class<?> raw, String filesAt) {
        Map<Object, Object> answer = new LinkedHashMap<>(one);
        for (Field f : fields(raw)) {
            String thing = jsonName(f).replaceFirst("Url$", "");
            Object held = answer.get(jsonName(f));
            Map<String, Object> kept = f.getType() == String.class && !thing.isEmpty() && !thing.equals(jsonName(f))
                    && (held == null || "".equals(held)) ? inner.apply(thing, owners) : null;
            Object file = kept == null ? null : fileIn(kept, filesAt);
            if (file != null) {
                answer.put(jsonName(f), file);
            }
        }
        return answer;
    }

    /** The address of a file the record keeps (the first of its values that is one), or null. */
    private static Object fileIn(Map<?, ?> record, String filesAt) {
        for (Object value : record.values()) {
            if (String.valueOf(value).startsWith(filesAt)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Whether a class is a thing the app reads whole in a folder of its name (AlbumVideoChannelInfo:
     * albumVideoChannel/findBySchoolId), which is none where none is kept.
     */
    private boolean readWhole(Class<?> raw) {
        return byPath.entrySet().stream().anyMatch(e -> raw(e.getValue()) == raw
                && e.getKey().replaceFirst("/[^/]*$", "").replaceFirst("^.*/", "").equalsIgnoreCase(thingOf(raw)));
    }

    /**
     * An object that holds nothing (none agrees), its inner objects of a thing read whole in its own folder as withInner
     * reads them for a record found, by the owners sent (PublicitySettings' albumVideoChanelInfo, by schoolId): the
     * latest such record, else none (暂无).
     */
    private Map<String, Object> ownThingsSent(Map<String, Object> blank, Class<?> raw) {
        for (Field f : fields(raw)) {
            Map<String, Object> kept = readWhole(f.getType()) ? inner.apply(thingOf(f.getType()), sent.get()) : null;
            if (kept != null) {
                blank.put(jsonName(f), asItem(kept, f.getType()));
            } else if (blank.get(jsonName(f)) instanceof Map && readWhole(f.getType())) {
                blank.remove(jsonName(f));
            }
        }
        return blank;
    }

    /** The thing a class is of: its name less a class word (AlbumVideoChannelInfo: AlbumVideoChannel). */
    static String thingOf(Class<?> type) {
        return type.getSimpleName().replaceFirst("(Info|Entity|Bean|Vo|VO|Dto|DTO)$", "");
    }

    /** An object of the declared class that holds nothing: its inner objects present and empty, its lists empty. */
    private static Map<String, Object> blank(Class<?> raw, int depth) {
        Map<String, Object> blank = new LinkedHashMap<>();
        for (Field f : fields(raw)) {
            Class<?> t = f.getType();
            if (isList(t)) {
                blank.put(jsonName(f), new java.util.ArrayList<>());
            } else if (depth > 0 && !t.isPrimitive() && !t.isEnum() && !t.getName().startsWith("java.") && t != raw) {
                blank.put(jsonName(f), blank(t, depth - 1));
            }
        }
        return blank;
    }

    /** Whether the type is a list of lists of records (ResumeManyConditionsResponse's rlist). */
    private static boolean listsOfRecords(Type type) {
        Type inner = type instanceof ParameterizedType ? bound(((ParameterizedType) type).getActualTypeArguments()[0]) : null;
        return raw(inner) != null && isList(raw(inner)) && holdsRecords(inner);
    }

    /**
     * The records as a list of lists (findResumeByManyConditions' rlist): a list for each thing they name by an ...Id other
     * than their own or who made them (publishId: an ad's applications), in the order first met.
     */
    private static List<Object> byThing(List<Map<String, Object>> found, Type type, String filesAt) {
        Type inner = bound(((ParameterizedType) type).getActualTypeArguments()[0]);
        Map<String, List<Map<String, Object>>> byThing = new LinkedHashMap<>();
        for (Map<String, Object> r : found) {
            byThing.computeIfAbsent(r.entrySet().stream().filter(e -> e.getKey().matches("[a-z]\\w*Id") && !e.getKey().equals("userId")
                    && !BackendStandIn.plain(e.getValue()).equals(BackendStandIn.plain(r.get("id")))).map(String::valueOf).sorted()
                    .collect(java.util.stream.Collectors.joining(",")), k -> new java.util.ArrayList<>()).add(r);
        }
        List<Object> lists = new java.util.ArrayList<>();
        byThing.values().forEach(group -> lists.add(asItems(group, itemOf(inner), filesAt)));
        return lists;
    }

    /** An object of the declared class with the records in its lists (or its page object's) and their count. */
    private static Map<String, Object> page(Class<?> raw, List<Map<String, Object>> found, int total, String filesAt, Map<?, ?> asked) {
        Map<String, Object> page = new LinkedHashMap<>();
        int lists = 0;
        java.util.Set<Class<?>> items = new java.util.HashSet<>();
        Field first = null;
        for (Field f : fields(raw)) {
            lists += isList(f.getType()) && holdsRecords(f.getGenericType()) ? 1 : 0;
            items.add(isList(f.getType()) && holdsRecords(f.getGenericType()) ? itemOf(f.getGenericType()) : raw);
            first = first == null && isList(f.getType()) && holdsRecords(f.getGenericType()) ? f : first;
        }
        // an object of lists of one kind of items only (the applications of the last three days and those before
        // them, memberCheck's): the records in the first
        boolean oneKind = lists > 1 && items.size() == 1 && !items.contains(raw);
        boolean direct = lists > 0;
        for (Field f : fields(raw)) {
            if (isList(f.getType())) {
                page.put(jsonName(f), (lists == 1 || oneKind && f.equals(first)) && listsOfRecords(f.getGenericType()) ? byThing(found, f.getGenericType(), filesAt)
                        : (lists == 1 || oneKind && f.equals(first)) && holdsRecords(f.getGenericType()) ? asItems(found, itemOf(f.getGenericType()), filesAt)
                        : holdsRecords(f.getGenericType()) ? asItems(numberedOrKept(jsonName(f), found, asked, itemOf(f.getGenericType())), itemOf(f.getGenericType()), filesAt)
                        : asked != null && itemOf(f.getGenericType()) == String.class ? numberedTexts(asked) : new java.util.ArrayList<>());
            } else if (!direct && holdsList(f.getType()) && onlyListAndValues(f.getType())) {
                page.put(jsonName(f), page(f.getType(), found, total, filesAt, asked));
            } else if (!f.getType().isPrimitive() && !f.getType().isEnum() && !f.getType().getName().startsWith("java.") && f.getType() != raw) {
                // an object beside the list: the one record asked for when it holds that object's fields (a template's
                // activityMessage); else the thing the request or the listed records name by an ...Id (the campaign a
                // ticket list is of, by activityId): present and empty; else none (a school's trialClass, asked by schoolId)
                if (asked != null && holdsFieldsOf(asked, f.getType())) {
                    page.put(jsonName(f), zeroes(withFileAddress(asItem(asked, f.getType()), f.getType(), filesAt), f.getType()));
                } else if (namedById(f.getName(), sent.get(), found)) {
                    page.put(jsonName(f), blank(f.getType(), 2));
                } else if (asked != null && !fields(f.getType()).isEmpty() && fields(f.getType()).stream().allMatch(g -> isNumber(g.getType()))) {
                    // one of numbers only, beside the record asked for (schoolDetails' schoolBadge: the states of a new
                    // institution, none kept yet): present, its numbers 0
                    page.put(jsonName(f), blank(f.getType(), 2));
                }
            }
        }
        for (Field f : fields(raw)) {
            String name = f.getName().toLowerCase();
            boolean countOfList = false;
            for (Field list : fields(raw)) {
                countOfList |= isList(list.getType()) && name.startsWith(list.getName().toLowerCase())
                        && name.matches(".*(count|num|total|size)$");
            }
            if (isNumber(f.getType()) && (COUNTS.contains(name) || countOfList)) {
                // beside another count (findnum's count), a total... is the whole the listed are a part of (验票记录's
                // count of totalNum): all found before a type sent narrowed them
                boolean part = fields(raw).stream().anyMatch(g -> isNumber(g.getType()) && COUNTS.contains(g.getName().toLowerCase()) && !g.getName().toLowerCase().startsWith("total"));
                page.put(jsonName(f), part && name.startsWith("total") && whole.get() >= 0 ? whole.get() : total);
            }
            // a page asked by its number (BackendStandIn.PAGE_ASKED): that number (currentPage, pageNum), and the count of
            // pages (pages, totalPage) of the size asked, else of the one page the whole list is (none when empty)
            Object number = BackendStandIn.first(sent.get(), BackendStandIn.PAGE_ASKED);
            Object size = BackendStandIn.first(sent.get(), BackendStandIn.PAGE_SIZE);
            if (isNumber(f.getType()) && number != null && BackendStandIn.plain(number).matches("-?\\d+") && name.matches("pages|totalpage|currentpage|pagenum")) {
                int n = size != null && BackendStandIn.plain(size).matches("[1-9]\\d*") ? Integer.parseInt(BackendStandIn.plain(size)) : Math.max(1, total);
                page.put(jsonName(f), name.matches("currentpage|pagenum") ? Integer.parseInt(BackendStandIn.plain(number)) : (total + n - 1) / n);
            }
            // is + a thing + a word (isAiSettingImgRecommend) that the record asked lacks: the word's status
            // (recommendStatus) the app last wrote for that thing (aiSetting/updateAiSettingImgRecommendStatus)
            java.util.regex.Matcher is = java.util.regex.Pattern.compile("^is([A-Z]\\w*)([A-Z][a-z]+)$").matcher(f.getName());
            if (isNumber(f.getType()) && asked != null && !asked.containsKey(jsonName(f)) && is.matches()) {
                for (Map<String, Object> r : keptOf.apply(is.group(1).toLowerCase())) {
                    if (fits(r.get(is.group(2).toLowerCase() + "Status"), f.getType())) {
                        page.put(jsonName(f), r.get(is.group(2).toLowerCase() + "Status"));
                    }
                }
            }
            // a text beside the list that the record asked for holds as the object would read it (findActivityDetails'
            // schoolName: the name the campaign was kept with)
            Object text = asked != null && f.getType() == String.class && !page.containsKey(jsonName(f)) ? asItem(asked, raw).get(jsonName(f)) : null;
            if (text instanceof String) {
                page.put(jsonName(f), text);
            }
            // a text beside the list that no record gave, sent under its name (stupushdetail's studentName and viewDate:
            // the child and day whose sent photos the page is)
            Object asSent = f.getType() == String.class && !page.containsKey(jsonName(f)) ? sent.get().get(jsonName(f)) : null;
            if (asSent instanceof String) {
                page.put(jsonName(f), asSent);
            }
        }
        return page;
    }

    /** Whether what was sent or one of the records found names the thing by an ...Id whose thing the name starts with. */
    private static boolean namedById(String name, Map<String, Object> sent, List<Map<String, Object>> found) {
        java.util.List<Map<String, Object>> all = new java.util.ArrayList<>(found);
        all.add(sent);
        for (Map<String, Object> r : all) {
            for (String key : r.keySet()) {
                if (key.matches("\\w+Id") && name.toLowerCase().startsWith(key.substring(0, key.length() - 2).toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A list named by a field and a number (numbered); else, in the object of the one record asked for (a child),
     * the kept records of the thing the list is named for (courses: course/addCourse's) that agree with that record
     * on every ...Id field both hold (the classId); none when they share no such field; in an object of a read's records
     * (no one record asked for), those found that hold a field (but id and the stamps the stand-in puts on a record: its
     * creation time, updateTime) its items declare (aiCustomCommentList's customCommentContent: the comments
     * posh/updateSystemComment kept), beside a list of other items (aiSettingCommentList; not admin/saveRecommendImg's
     * recommendations of a course as selectRecommendImg's list of photos, PushEntity, for their createTime).
     */
    private static List<Map<String, Object>> numberedOrKept(String name, List<Map<String, Object>> found, Map<?, ?> asked, Class<?> item) {
        List<Map<String, Object>> numbered = numbered(name, found);
        if (numbered.isEmpty() && asked == null && !name.matches(".*\\d")) {
            for (Map<String, Object> r : found) {
                String thing = BackendStandIn.thingOf(r); // (once a record: it looks through all records kept)
                if (fields(item).stream().anyMatch(f -> !jsonName(f).equals("id") && !BackendStandIn.stamped(jsonName(f), thing) && r.containsKey(jsonName(f)))) {
                    numbered.add(r);
                }
            }
        }
        if (!numbered.isEmpty() || asked == null || name.matches(".*\\d")) {
            return numbered;
        }
        String thing = name.replaceFirst("(ss|x|ch|sh)es$", "$1").replaceFirst("([^siu])s$", "$1").toLowerCase();
        List<Map<String, Object>> kept = new java.util.ArrayList<>();
        for (Map<String, Object> r : keptOf.apply(thing)) {
            boolean shared = false;
            boolean agrees = !found.contains(r);
            for (Map.Entry<?, ?> e : asked.entrySet()) {
                String key = String.valueOf(e.getKey());
                if (key.matches("[a-z]\\w*Id") && !key.equals("userId") && r.containsKey(key)) {
                    shared = true;
                    agrees &= BackendStandIn.plain(r.get(key)).equals(BackendStandIn.plain(e.getValue()));
                }
            }
            if (shared && agrees) {
                kept.add(r);
            }
        }
        return kept;
    }

    /**
     * A list of texts beside the one record asked for (schoolDetails' slideshowDto): the record's texts named by one word
     * and a number (the institution's photos image1, image2 ... its form sent), in the order of their number, where it
     * holds such texts of one name only; else none.
     */
    private static List<Object> numberedTexts(Map<?, ?> record) {
        java.util.TreeMap<Integer, Object> texts = new java.util.TreeMap<>();
        java.util.Set<String> names = new java.util.HashSet<>();
        record.forEach((k, v) -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^([a-z]+)(\\d{1,3})$").matcher(String.valueOf(k));
            if (m.matches() && v instanceof String && !((String) v).isEmpty()) {
                names.add(m.group(1));
                texts.put(Integer.valueOf(m.group(2)), v);
            }
        });
        return names.size() == 1 ? new java.util.ArrayList<>(texts.values()) : new java.util.ArrayList<>();
    }

    /** A list named by a field and a number (week1 .. week7): the records whose field holds that number; else empty. */
    private static List<Map<String, Object>> numbered(String name, List<Map<String, Object>> found) {
        List<Map<String, Object>> numbered = new java.util.ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^([A-Za-z]+?)_?(\\d+)$").matcher(name);
        for (Map<String, Object> r : found) {
            if (m.matches() && BackendStandIn.plain(r.get(m.group(1))).equals(m.group(2))) {
                numbered.add(r);
            }
        }
        return numbered;
    }

    private static boolean holdsList(Class<?> raw) {
        if (raw.isPrimitive() || raw.getName().startsWith("java.")) {
            return false;
        }
        for (Field f : fields(raw)) {
            if (isList(f.getType()) && holdsRecords(f.getGenericType())) {
                return true;
            }
        }
        for (Field f : fields(raw)) {
            if (!f.getType().getName().startsWith("java.") && !f.getType().isPrimitive() && f.getType() != raw
                    && onlyListAndValues(f.getType()) && holdsList(f.getType())) {
                return true;
            }
        }
        return false;
    }

    /** A page object: its lists and, beside them, only numbers, texts and true/false. */
    private static boolean onlyListAndValues(Class<?> raw) {
        for (Field f : fields(raw)) {
            Class<?> t = f.getType();
            if (!isList(t) && !t.isPrimitive() && !isNumber(t) && t != String.class && t != Boolean.class) {
                return false;
            }
        }
        return true;
    }

    /** A list or array type whose items are objects (records), not numbers, texts or true/false. */
    private static boolean holdsRecords(Type list) {
        Type item = list instanceof ParameterizedType ? bound(((ParameterizedType) list).getActualTypeArguments()[0])
                : list instanceof GenericArrayType ? ((GenericArrayType) list).getGenericComponentType()
                : list instanceof Class && ((Class<?>) list).isArray() ? ((Class<?>) list).getComponentType() : null;
        Class<?> c = raw(item);
        return c == null || !(c.isPrimitive() || isNumber(c) || c == String.class || c == Boolean.class || c == Character.class);
    }

    private static boolean isList(Class<?> t) {
        return Collection.class.isAssignableFrom(t) || t.isArray();
    }

    private static boolean isNumber(Class<?> t) {
        return Number.class.isAssignableFrom(t) || (t.isPrimitive() && t != boolean.class && t != char.class);
    }

    /** The fields a class's objects hold as Gson reads them (not static, transient or synthetic), less those of the JDK's classes. */
    static List<Field> fields(Class<?> raw) {
        List<Field> fields = new java.util.ArrayList<>();
        for (Class<?> c = raw; c != null && c != Object.class && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static String jsonName(Field f) {
        SerializedName named = f.getAnnotation(SerializedName.class);
        return named != null ? named.value() : f.getName();
    }

    /** What the method returns less Observable<...>, Call<...>: the first type that has a field data. */
    private static Type unwrapped(Type returned) {
        Type at = returned;
        for (int depth = 0; depth < 4 && raw(at) != null && fieldType(at, "data") == null && at instanceof ParameterizedType; depth++) {
            at = bound(((ParameterizedType) at).getActualTypeArguments()[0]);
        }
        return at;
    }

    /**
     * A payment order or its status as the declared class holds it (for BackendStandIn's orders): its text fields
     * naming the order number (outTradeNo, orderNum, orderNo) hold the number, its needPay true, its fields naming a
     * status the order's state 0 (not yet paid) as a number or a text, its inner objects filled the same way
     * (a payment request of the order: its prepay id the number), its lists empty.
     */
    static Map<String, Object> order(Class<?> raw, String number, int depth) {
        Map<String, Object> order = new LinkedHashMap<>();
        for (Field f : fields(raw)) {
            Class<?> t = f.getType();
            String name = f.getName().toLowerCase().replace("_", ""); // out_trade_no as outTradeNo
            if (t == String.class && name.matches(".*(tradeno|ordernum|orderno|ordernumber|prepayid)$")) {
                order.put(jsonName(f), number);
            } else if ((t == Boolean.class || t == boolean.class) && name.equals("needpay")) {
                order.put(jsonName(f), true);
            } else if (name.endsWith("status") && (t == String.class || isNumber(t))) {
                order.put(jsonName(f), t == String.class ? "0" : (Object) 0);
            } else if (isList(t)) {
                order.put(jsonName(f), new java.util.ArrayList<>());
            } else if (depth > 0 && !t.isPrimitive() && !t.isEnum() && !t.getName().startsWith("java.") && t != raw) {
                order.put(jsonName(f), order(t, number, depth - 1));
            }
        }
        return order;
    }

    /** The type of the field data in what the method returns (unwrapping Observable<...>, Call<...>). */
    private static Type dataOf(Type returned) {
        Type at = returned;
        for (int depth = 0; depth < 4 && raw(at) != null; depth++) {
            Type data = fieldType(at, "data");
            if (data != null) {
                return data;
            }
            if (!(at instanceof ParameterizedType) || ((ParameterizedType) at).getActualTypeArguments().length != 1) {
                return null;
            }
            at = bound(((ParameterizedType) at).getActualTypeArguments()[0]);
        }
        return null;
    }

    /** The declared type of a field of the (parameterized) type, its type variables bound where known. */
    static Type fieldType(Type owner, String name) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Type at = owner; raw(at) != null && raw(at) != Object.class; at = raw(at).getGenericSuperclass()) {
            Class<?> c = raw(at);
            if (at instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) at).getActualTypeArguments();
                for (int i = 0; i < args.length; i++) {
                    Type arg = bound(args[i]);
                    bound.put(c.getTypeParameters()[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
            try {
                Type t = c.getDeclaredField(name).getGenericType();
                t = t instanceof TypeVariable ? bound.get(t) : t;
                if (t instanceof ParameterizedType) { // Data<T> of PagedResponse<ReportRecord>: Data<ReportRecord>
                    Type[] args = ((ParameterizedType) t).getActualTypeArguments().clone();
                    for (int i = 0; i < args.length; i++) {
                        args[i] = bound.getOrDefault(args[i], args[i]);
                    }
                    return com.google.gson.reflect.TypeToken.getParameterized(raw(t), args).getType();
                }
                return t instanceof TypeVariable ? bound.get(t) : t;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Type bound(Type t) {
        if (t instanceof WildcardType) {
            WildcardType w = (WildcardType) t;
            return w.getLowerBounds().length > 0 ? w.getLowerBounds()[0] : w.getUpperBounds()[0];
        }
        return t;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return raw(((ParameterizedType) t).getRawType());
        }
        if (t instanceof GenericArrayType) {
            return Object[].class;
        }
        return null;
    }
}
