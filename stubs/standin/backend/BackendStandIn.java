// Stand-in for the app's backend (not available here): the services on base.service.example and
// ai.service.example that http/BaseUrls.java names (paths and callers in ../shared/api_paths.txt),
// and the two fixed addresses BaseUrls.DEMO_APP_SERVER and BaseUrls.FILE_SERVER. A plain HTTP server
// on 127.0.0.1 (the JDK's) that keeps in memory what the app sends and answers from that only:
// - every answer is one envelope both kinds of caller parse: {code:200, msg:"200", data, success},
//   data for the Retrofit APIs, success (same value) for the old OkGo callers; msg "200" only on a service whose old
//   callers compare it so (CallerShapes: drabedex-app-1; a bean's getMsg or the body's getString("msg"), whatever the callback
//   parses: the cart's 加 and 减), else 成功, which the others' callers show (the wallet's toasts); success, where such a
//   caller parses no bean and shows it as a text, 成功 (the cart's toasts, not the record);
// - a path's last segment is read as verb + noun (insertAiSettingImg, find_organ_coupons, classList,
//   and one all in lower case, or whose first word is so joined, by the verb it starts with: updatestu, addstudent,
//   deldetAIExperienceStudent; else by a deletion it ends in, no noun: curator/batchdel);
//   the records' kind is the path's folder + the noun, less a "By..." tail and a second verb joined by
//   Or (saveOrUpdate keeps what findBySchoolId reads), a plural s and a List or page word; a segment that
//   is only a deed, or ends in one (accredit/accountAccredit: accredit), names it (live/apply keeps what live/isApply
//   reads); a first word that names who or what is passed over for a later post / send / join / apply / accredit
//   (teacherPostMessage, mobileJoin);
// - one thing is kept once: a read that finds none of its own kind reads the same thing kept in another
//   folder or under a shorter name (appoint/addClass for class/classList and admin/aiHomeClass, sent who asks and a thing's
//   ...Id, schoolId: none, its lists empty, unless that user made that thing or is its member, and, in a service that steps
//   its type, of a member not its super user those whose entries, adminMsg, hold its phone: the groups it administers; a folder of no noun, App +
//   a thing, as AppMySchool/save keeps, for publish/getMySchool.app and getMySchooleAuthentication of its service), or the thing of its
//   folder a field of its old caller's list items is named for (user//findAllBankList's bankCard: what setBankCard
//   keeps; an empty segment is none), and else the
//   records of the thing its declared items name (or its answer is) by id and name (mySchoolId, mySchoolName), wherever kept (asked by who
//   asks only, searchByUserSchool and aiHome, those that user made or is a member of; of several such, the one its folder
//   is named for: RePublish/findRelease's ads, publishId, each with the fields of the institution its certificationSchoolId names);
//   the thing's own type (schoolType of a mySchool) is the own of a service whose API steps it: its reads of a thing
//   another service kept see only what its own deeds set (open: at least 1, upgraded: one more; openExperience,
//   upgradedToFormal), none until then, and a field of it a deed there set alone (updatePayType, sent its schoolId: payType);
//   records of another kind so read (or as a folder's one thing) as the items of a
//   list a Retrofit API declares are those holding a field (but id) the items declare, naming none of such things by an xId (a
//   course's courseFatherId, ClassTypeEntity's courseFatherName): no child's day (admin/addPhiz) is a photo of
//   admin/queryStudentImgById (PushEntity), no course or room kept a course type of course/queryAllCourse (ClassTypeEntity);
//   a read of a list of the items another read of its service declares (posh/selectPhotoByTimeInterval's PushEntity, as
//   admin/queryStudentImgById), none of its own kind kept and none read so, reads that read's records (the photos the AI
//   camera recognised, admin/addStudentImg's) that agree with the ids sent, of the day a text sent they lack begins with
//   (startTime: their imgTime's), and, sent a status they lack where the items declare an emotion, of the emotion
//   EmotionCastUtil names by it (1 开心, 2 平静, 3 不开心, 5 好奇; another, 推荐's -1, any) (itemsRead);
//   a path two calls declare with answers of different shapes (posh/selectPhotoByTimeInterval: the emotion tabs' list of
//   PushEntity, 推荐's list of groups of them) answers in the first's, but, sent a status that narrows those items by none
//   of their kinds (no emotion EmotionCastUtil names: 推荐's -1), in the other's: for each thing of its groups' x + Name
//   (courseName: the courses course/addCourse keeps) whose time holds some of the items found (the ...Ids both hold
//   agreeing, its week, 1 Monday, the day of their own ...Time, imgTime, else creation time, and its ...StartTime up to its
//   ...EndTime the time of day), in the order of its start, its name and those items; an item no thing holds is in none (groupedBy); so is
//   an object's list of such groups left empty (admin/selectRecommendImg's recommendImgVos, beside its list of the server's
//   own pick): the items another read of its service declares (itemsRead), agreeing with what was sent, by those things;
// - log-in / register (segment ending in login or register): a user built from what was sent
//   (userId, userName, mobile, token); a known phone with another password is refused with 306, a password log-in
//   of a cancelled account's phone (AppLogin/logout) with 300 until it registers again,
//   registering a known phone with 303 (reason in msg and success, no data); with no phone, the user is the one an
//   account id sent names (weixinId, qqId), kept too: registering it again is refused with 303, its log-in answers it;
// - save, add, update, publish, join, insert, create, edit, upload, change, reply ...: the sent fields become a
//   record with an id (an id that is sent updates that record; a deed done to a thing another address writes,
//   certifiedBankCard after setBankCard, updates who asks's record holding alike the fields both hold); uploaded files are kept and served;
//   a create answers the new record's id also under its noun's name (createBatchRecord: batchRecordId),
//   which every new record holds (addClass: classId; where the path names no noun, under its folder's
//   name less App: AppMySchool/save: mySchoolId, my_school_id); an id sent updates that record
//   wherever in the folder it is kept, or, a positive one none has, becomes the new record's id; an update sending
//   no id changes the record of its kind that the ...Id fields it sends name (updatePublicitySettings: schoolId), else
//   the thing holding its own id under the noun's ...Id sent (updatePublish: publishId), else, wherever kept, that of an
//   ...Id sent whose last word begins with the noun's first word (updateSchoolIntro: mySchoolId; updatestu: studentId),
//   else, the noun a part of a thing sent under a name of its word (updateLogo's logoName), of the one ...Id sent: a file
//   so sent is the thing's picture, the first of its numbered files (image1, shown as mySchoolImage1 by Home and the details);
//   so does a set (setPushWay, sent schoolId: the school's one record, what it wasn't sent kept); a new record is of the day
//   made under a DAY, no creation time, it wasn't sent that the items of a read of its kind hold (viewDate: admin/addPhiz's
//   day of a child, its id the child's), and is one a day: an id sent names the record of that id of the day written (the
//   day sent so, else today), another day's of that id stays beside it; the objects of a list
//   sent as JSON each get an id, and an id no record has that such an object of a record of the folder has changes that
//   object (updateAiCheckingInPeriod: a period of getPushWay's aiCheckingInPeriodList);
//   an update sending its noun's ...Id (updateCustomComment's customCommentId) changes the record of its folder of that id
//   holding the other fields it sends (customCommentContent: a comment posh/updateSystemComment kept); a bare update naming
//   no noun, sent one ...Id (albumComment/update's commentId), the thing holding its own id under it (the comment publishComment kept);
//   one that sends no field but who asks (token, userId, page) writes nothing: it is read as a find;
// - push is a deed as send is (admin/PushImg, its first word written with a capital being that word: the photos pushed to
//   a child's parents, kept); a deed joined in lower case to what follows (emoticon/pushdetail, pushview) names no deed;
//   a read naming it after another word (emoticon/stupushdetail), sent a child's ...Ids and a day: in its list named for a
//   flag is + a word of the deed's entries (focusImgs: isFocus) the things those records name by their entries' ids
//   (imgIds: the photos), of that day (imgTime), each with its flag, and in the list of its emotion as EmotionCastUtil names
//   them (1 开心 happyImgs, 2 平静 quietImgs, 3 不开心 sadImgs, else 其他 otherImgs) (sentByDeed); a withdraw drops them from
//   those entries; and the push, or a write naming push after its verb (posh/insetPushTheTemplate: a report sent), marks the
//   child's record of its service sent (one holding a send state, type, whose own id is the studentId sent, holding the classId
//   sent: admin/addPhiz's, not classset/addstudent's) in the fields the group's list reads (StudentListBean): type 1 已发送,
//   pushWay 2 where only ids were sent (photos: AiaScreeningPushActivity.getPicsSend), else 1 (a note: getNoteSend), on the
//   day it was done for where one is known (a time sent, the report's, else its entries' things', the photos' imgTime): read
//   sent a day (the list's time), sent on that day only, on another as kept; sent no day, as on the latest (onTheDaySent);
//   such a write keeps when it was done under the deed + Time a read of its interface declares (pushTime), and a read
//   whose noun names the deed (posh/selectAiPushPhotoByStudentIdAndTime: push), none of its own kind kept, reads of its
//   folder's things what that write keeps (the report sent, its json and theTitle; not savePoshPhoto's day) (deedKept);
// - find, get, query, select, search, list, have ...: the records of that kind that agree with the sent
//   fields (a field sent empty, as an empty search box, doesn't narrow; one the record lacks, what an object it
//   holds has under that name or one ending in it: mobile, activityJoinDTO's userMobile; an ...Id it lacks, its ...Id
//   whose word begins with the sent one's: organId, organizationId; a day it lacks, alone or with a time (date; time:
//   selectRecommendImg's yyyy-MM-dd 12:00:00), the one such text sent (two are a range: startTime, stopTime), the day of
//   its own ...Times, ...Dates or date (viewDate), not the stamps (its creation time, updateTime): find_organ_coupon_buy_record's operationTime, a
//   photo's imgTime; holding none, of its creation time: schoolVideos' createTime), a page of them when a page
//   is asked for (an empty list when none), and where the answer holds the page's number and count of pages beside its
//   list (currentPage, pageNum; pages, totalPage: manageClassList's pageInfo), the number sent and how many pages of the
//   size sent all that agree fill (sent no size, the whole list's one page, none when empty); a read whose noun begins with a word the records hold as is + that word
//   (findGoodTake, 精品: isGood) only those it is true of; the page also as rows with the count of all that agree
//   as total (the old paged lists: live, video, audio, read); a segment that is only verb + By...
//   (findByYear, searchByUserSchool) answers one object: the latest that agrees (its lists of a thing named by id
//   and name holding that thing's records: bannerList the abroad ones; its object of such a thing asked by its
//   id, that thing's record: schoolDetails by mySchoolId); the record itself
//   when one is asked for by its own id, or when the path asks for details (findSignDetails) and one agrees;
//   details of a kind none are kept of are read from the records of the thing (selectCourseDetails from
//   addCourse's), and so is the analysis of a thing, x + Analysis, from the records of x holding their own id as x + Id
//   (analysis/activityAnalysisList, 活动数据: the campaigns);
// - delete, del, remove: drops the records with the sent id(s) (a path of no noun also those of an ...Id ending in its
//   folder's thing: AppMySchool/delete's schoolId; its noun's ...Id, deleteCustomComment's customCommentId, the record of
//   that id wherever in its folder kept); exit, move (no id sent): the records of
//   the folder, and entries of their lists, that hold all that was sent (exitSchool, moveMember; ids sent as a list
//   holding any of them: shopCar/deleteGoods' pids, the cart's rows of those pid);
// - add or sub + a thing + Count or Num (shopCar/addGoodsCount, subGoodsCount, the cart's 加 and 减), sent an ...id (pid):
//   the records of the folder holding all sent (the cart's row), their count beginning with that id's word (proNum,
//   not shareNum) one more, or one less (countStepped);
// - is + its folder's name (authenticationSchool/isAuthenticationSchool): 1 where a school who asks made or is a member
//   of keeps the review's 4 in a ...State (certificationState), else 0;
// - is + a verb (live/isApply): answered 300 (msg "300" too, as its old callers compare) when a record holds all sent,
//   else 200 with its reason, 未完成, in success (a live course not signed up for: the live list's toast);
//   a deed + Check (live/attentionCheck): 200 when a record of the deed (live/attention) holds all sent, else 300;
//   check + a thing + User (checkSchoolUser, sent the thing's ...Id, schoolId): 200 where who asks has a role of the thing's
//   super user (that user, or an administrator of one of its groups, as aiRole: superRole), else 300;
// - a read named for what is near (searchNearbySchool) is sent where who asks is (city, longitude, dimensions: the app's
//   latitude), not what to find: all the things of its kind, nearest first (by each one's longitude and latitude; a place
//   unknown, none or 0.0 and 0.0, last): distance; its items, in a page's list (schoolNameList.list), are the things they
//   name by id and name (mySchoolId, mySchoolName: the institutions AppMySchool/save kept), as those of a list are;
// - a password path names a kept user: sets the password the next log-in checks; AppLogin/logout drops the user;
// - Accept: text/event-stream (AI text chat): one JSON object a line, {"re": piece} for each piece of
//   the question sent, then {"code":200,"textRecordId":id} (the record kept with when it was asked, createTime);
// - a payment or paid-access check (any other segment naming pay: payHear, paySucceed, wechatPay,
//   payCallBack ...; the passcode paths under authCode): refused with 300 "未支付" (never paid);
// - a join made by another (agreeJoinSchool, mobileJoin) makes who joins a member (the folder's member kind: what
//   memberControl lists and moveMember drops; one who is no user yet named by the phone); an application (joinSchool)
//   is none, but one to a thing the review hasn't certified (no 4 in its ...State) joins at once (成功加入机构); a phone invited
//   that logs in or registers later is that member, named as that user is named now (郑爽); a thing's
//   not + a deed (notAudit, 成员审核's count) counts the applications to it that wait (no auditTag 1); an update keeps whose a
//   record is; read by who asks, an isIndustryJoin says 1 (made it or a member) or 3 (its application waits), and a userRole is the maker's only (another reads its member record's, else none); a
//   can + a deed of the app's addresses (canAccredit: accredit/accountAccredit; a change goes by any of its words, canModify:
//   albumComment/update) is 1 where who asks made the thing, a deed answering it (ANSWERS: canReply, albumComment/reply, whose
//   reply names whom it answers) where another made it (a parent's comment), in lists a page of the answer holds too (PageInfo's list); who
//   asks being the userId sent, else the userId header of the app's Retrofit client (getCommentList: the teacher's own comment);
//   an object's page of the items another read declares, none held (AlbumComment's replyList: getReplyList's AlbumCommentReply),
//   holds the records of that read's kind naming the object's own id under an ...Id ending in the name it holds it under
//   (albumComment/reply's parentCommentId: the comment's commentId), or naming so one of those (a reply to a reply), as those
//   items, one answering another of them holding that one's maker's name as the item shows it (userNickname) in its text
//   deed + Target (replyTarget, 被回复人) (answersOf);
//   an if + a deed one of them does (ifDelete: deleteAiOnedayProcess) a record lacks is 1: what the app wrote is what the
//   school made itself (a daily-routine step, which it may delete);
// - a thing's certificationState (and the tag beside it): the review's 3 or 4 kept in its record, else 2 where a record
//   of the folder named for the deed and the thing (AppReCertificationSchool) names it by its id, else 1 (a refused 3 is
//   2 again when such a record is made after the review);
// - a text sent as a JSON list of objects (adminMsg) holds entries of the thing its record names by an ...Id (classId):
//   a thing's names it lacks (adminNames) are theirs (adminName), its super...Name (superAdminName) the name of the
//   super user of the thing it names by an ...Id (schoolId), or of its own, a list so named (superAdminDtoList) that
//   user's record: the user a later record naming that thing by its own ...Id names by a new...Id (changeSupAdmin's
//   mySchoolId, newUserId), else its maker; read by who asks, a ...Type beside such a list (aiHome's adminType) 0 where
//   that user is the super user, 1 where an entry (adminMobile) of a thing naming it holds its phone, else -1; a user's list of that thing (aiClassList) those
//   whose entries hold its phone; each entry has an id, dropped by an ...Ids sent to a delete (delClassAdmin), changed
//   where kept by an entry sent naming it by that id under an ...Id (updateClass's adminId); a name
//   of no verb of the thing and the entries' (classAdmin), asked by the thing's id: the entries, and the thing (aiClass);
// - a read of users asked by a thing's id (admin/getUserByschool, mySchoolId): the user who made it and its members;
//   so are the folder's members read by a thing's id (memberControl, switchSchool's userInvite1s), the maker holding its
//   userRole in the thing, and an item's other number ...Role (aiRole) its role of the thing's super user (2 that
//   user, 1 a group's administrator, else 0: Home's adminType 0, 1, -1);
// - a deed of no verb known, declared to answer code and msg only, sent who asks, a thing's ...Id and a ...UserId
//   (careOfAdministrator's giveUserId): who asks's user...Role in the thing goes to that user's member record, its own 0;
// - a timetable's week1..week7 also hold the class's daily routine steps (id -2, as the app shows 一日流程), by start;
//   a text x + Name a record lacks (a course's className) is the y + Name of the thing it names by a y + Id kept in its
//   folder as x + y (roomId: course/addClassRoom's classRoom, its roomName), not the group of its classId;
// - a name of no verb starting with a thing (messageClokingProcessing), none kept under it, whose items hold a list
//   of another thing (studentList): the records its other records name by the thing's id (messageId), each with
//   those records in that list, one for each of the other thing (studentId), a time an entry lacks (toSchoolTime) the
//   child's clock-in's (arriveSchoolTime), the page asked and their count (countNumber) (dealtWith); read, such a record lists
//   in its ...Id texts none of the ids (studentId) those naming it hold (resourceFatherId: lessDealtWith);
// - anything else (switchSchool, exitSchool): the latest record of the path's kind
//   that agrees with the sent fields (what a save to save + the segment kept), else empty data, or the code its old
//   caller tells none found by (qrcodeyanz: 314, on which it shows InspectTicketDialog.RESULT_EMPTY); where it tells by
//   another that its deed was done already (315, ALREADY: 二维码已使用), the record found takes that deed once: it keeps when,
//   updateTime (a ticket checked, 核销时间, which findnum lists with what its activityJoinDTO holds), and again answers that code;
//   a read of that folder sent a type the records lack (findnum) lists, by 1, those the deed took (验票记录), by 2 the others
//   (未到名单), as a publishTag counts 1 done and 2 not (tookOrNot); its page's total... beside another count (totalNum,
//   count: 验票记录 shows count of totalNum) counts all it found before so narrowed (the campaign's tickets), the other those listed;
//   when nothing but who asks is sent (aiHome), all the records of that kind; its lists left empty hold the
//   records another read of the service answers as those items (switchSchool's members, memberControl's), else
//   those of the thing a list is named for, wherever kept (activityVoList: the campaigns, mySchoolId as activitySchoolId);
//   none holding no field for an xId sent (the platform's trainings, school/saveActivity's, are no campaign of a school);
//   such a list also of the items another read declares in a page it answers (latestRecords' recommendedImageList:
//   schoolImages' pageInfo.list), and an object it lacks of such items the latest of them (latestRecords' video: schoolVideos');
// - a read named for what it reads by (searchByUserSchool): its lists left empty hold the records another read of the
//   service answers as those items (conferenceList, meetingList: the trainings school/searchActivity lists);
// - of several things kept in a folder read as its one thing, those holding none of the fields the read's answer
//   declares are other things (the platform's trainings beside the applications memberCheck lists); where it declares
//   lists of items of several kinds, those holding such fields are all read, together (posh/selectTheTemplateByTimeInterval:
//   the server's default comments beside those posh/updateSystemComment keeps);
// - where one of the app's Retrofit interfaces declares the path, the answer's data takes the shape
//   declared (a list, one object, an object holding the list and its count, a number): DeclaredShapes;
//   else where an old OkGo caller names the bean it parses, that bean's shape (CallerShapes): its envelope's
//   data/success each in the type the bean holds them as (a success read as a text none fills: 成功), or the whole body, with no envelope, as the bean (its
//   texts never null, its own id, where it declares no id, in its first ...Id field: LiveBean's vidCastId; a list item's
//   text of its data, ddata, the record lacks: the record's field named for the thing kept, comment; its object user the
//   record lacks: the user its userId or userID names, as that object declares it: userImage, the image updateUserImage kept);
//   an answer declared with no data (PopWindowsResponse): the record in its one object field (homePage);
// - a path in the user's folder (AppUser/...): the user who asks, with what log-in, register and the edits
//   sent (userInfo; updateInfo, updateUserName ... write into the user);
// - a payment order (quotaPackageWeChatOrder, organ_buy_coupons_take_order_wx): a new order, unpaid, answered
//   with its number and a payment request (no payment app is here to pay it); its status read says unpaid (0);
// - an order an old caller makes (order/confirmNewOrder, order/newOrderAppCoupons: a path naming an order no interface
//   declares, its caller's bean holding an order number or a total): a new order of what it sent (order:[{...}], a field's
//   name, a colon and a JSON list of one object: that object's fields), unpaid, answered as that bean: the number
//   (out_trade_no), what the order sent under a field's name (totalFee: total_fee), in a list of a thing the records of
//   that thing naming the order's user (coupons: appCoupons/save's);
// - an old caller's bean read from a field of the envelope (ConfirmOrderActivity's OrderItemBean, from success: CallerShapes)
//   is that field: order/confirmOrder is such an order, its out_trade_no the number, total_fee as sent, createTime when made;
// - such an order's list of things whose ids it sent (pids: OrderItemBean's itemlist) holds the records naming one of them
//   and the order's user (the cart's rows);
// - such an order of a bean another read of its folder lists (order/orderList's OrderItemBean, the legacy order list) is
//   kept among that read's records as it was answered: the list shows it, unpaid;
// - an old caller's envelope bean with a list of its own beside msg (ShoppingCarBean's carItem): the records found there;
// - a refusal whose old callers show a field of it as a text (optString("data") toasted after pay/wechatPay): its reason there too;
// - a number of a deal asked for an order kept (appBpExchange/transactionNumber, sent its orderId): a new payment number, unpaid;
// - a new order another client makes (the H5 shop's appOrder/saveOrders) is given its createTime and a number (orderCode),
//   as the texts of its folder's declared reads hold them; a thing's details asked by its own id (appOrder/orderDetail's
//   orderId) are read as its details, not as a thing and another (classAdmin);
// - a page beside numbers of who asks (integral/integralHistory: integral, a page of currentPage, totalPage and list): the
//   page asked of who asks's records, its number and the count of pages; a number beside it, that field of who asks's
//   latest record of the folder's thing of its name (integral/saveIntegral: the points the shop keeps), else 0;
// - a QR code read as text (miniProgramQRCodeBySchoolId): a JPEG of the QR of the address asked, base64 (zxing);
// - the data files the backend serves as they are (intro.json, history.json, city/province_data.json): files/; a page
//   (privacyPolicy.html, generalUserUsage.html: the agreements About and the log-in screen open) as text/html;
//   a list kept as it is, by its path's last two segments + .json (Size/find.json, Unit/findUnit.json), a last
//   segment's .app kept (publish/getCallOfDutyData.app.json, publish/releaseTimeEnumAndTag.json: the job ad's options);
// - a job ad's publishTag (发布 1, 保存 2): a deed of a state and the ad (releasePublish, stopPublish, sent publishId)
//   sets it (released 1, stopped 0); findRelease lists the released, findNotRelease the saved, findHistoryOfHiring the
//   stopped; things kept with a status (saveOnlookers: 发布 1, as publish's state, 存草稿 2), in a folder one read of which is
//   named for a box (findOnlookerBox, 草稿箱): that read lists those not published, the folder's others those published;
//   a save sending its folder's thing's id with a value (publishId) changes that thing; of several things the
//   app writes in a folder, a read under no kept name reads the one its callers' items declare fields of (getJopTitle.app);
// - a deed of a verb not known and a noun (remindPush), sent the id of a record of its folder holding noun + Status
//   (pushStatus): that status 0, done, as its caller marks the row (stateSet);
// - an update joined by Or to a save (saveOrUpdateText), sent no id: the record of an ...Id sent whose word after the
//   noun names a thing of the folder (recordId: the textRecord the chat kept), not a new one;
// - an object's list named for a thing by its plural (curators: curatorId's records), asked by an ...Id they lack
//   (studentId): those whose one ...Ids field holds it (childIds) (withNamed);
// - money a user holds (accountMoney, kept by the backend's accounting): a deed of who and withdraw (userWithdrawal) is
//   refused 306 unless its password is the pay password the user set last (payPwd, securityPassword, an AppPaySecurity
//   newPassword; as MD5 too), 300 for more than held; else lowers it and is kept with the balance left, when and the
//   card of bankCardId; changeDetails (a write verb + Details only) lists who asks's deeds so kept;
// - a deed undoing a sign-up (cancelRegistration, refundMoney, sent joinId): the entry that is it leaves its list
//   (joinList), entries naming it (applicants) take the deed's tag, the holder counts it (cancelPeople, refundPeople,
//   refundMoney); kept under refundTag (3 cancel, 2 refund, as 退款记录 asks), which refundRecord lists;
// - a number asked by the id of a thing kept in the folder, none of the path's own kind kept (getPlan): the id of a thing
//   made of it, of the kind the folder's name ends in, where the service's write of it keeps it, of the fields it holds
//   wherever it holds them (a template's activityMessage's too) (madeFrom), else that id;
//   beside the thing an answer's object holds (findActivityDetails' activity), the names of those it is of that it lacks
//   (schoolName: a campaign of no institution yet) are empty, as Kotlin takes them (namesBeside);
//   details asked by an id none of their kind has: the record of that id in another folder of the service;
// - a write whose declared answer holds the text updateTime keeps when it was written (a new one's createTime too);
//   so does a write whose kind an old caller reads into a bean holding a text ending in updateTime (HearCommentBean);
//   a new one, when it was made under each creation time it wasn't sent or was sent as null (createTime, createdTime,
//   creationTime, or so after a word of its thing's name: messageCreationTime of a message, a clokingInMessageFrom's
//   too, or that word + Date: video/sendComment's commentDate) that the items of a read of its kind hold (not the
//   lists' of an object it is kept whole as: aiExperienceStudentList's campaigns), in such a bean or as a Retrofit API declares them: milliseconds where they read a number (messageApp/saveMessage's, which
//   messageList's MessageUserBean reads; messageType/saveMessageForm's, as getMessageForm's), else the text
//   (school/searchMessage's), each read answered it in the form it parses (activityOnlookers/saveOnlookers' one:
//   DraftsEntity's text, QueryOnlookersResponse's long); so, the time of the deed it is the record of (the word before
//   Record in its thing's name: quotaPurchaseRecords' purchaseTime) or of a deed as such, a noun of a doing + Time
//   (find_organ_coupon_buy_record's operationTime): the server's, which the app never sends (DEED_TIME); a record's creation time is so taken wherever the stand-in
//   reads one (created(): the word before it a word of the noun of the path it was kept by, not a viewDate or birthDate);
//   a new one's createTime too where a read of its folder in the same interface answers one it never sends (ReportRecord);
//   a new one sent no userId, the items a read of its kind lists holding a userId beside a text user + a word (AlbumComment's
//   userNickname), is who asks's, as the userId header of the app's Retrofit client names it (the teacher's own comment);
//   such an item's user + Nickname its user lacks is that user's userName, the name it goes by (DeclaredShapes.asItem);
// - a time last + a thing + Time a read's item lacks (a message category's lastMessageTime): the newest creation time of
//   the records of that thing naming it by its id (messageType/saveMessageForm's, by messageTypeId: the x + Id of its
//   x + Name, as byOwnerId), in milliseconds where the item reads a number, else the text (DeclaredShapes.asItem);
// - an old caller's flag of who asks named for a word + Message (myAccount's realMessage): 1 once that user keeps a
//   record in the service holding a field of that word (userRealname, sent to user/certifiedIDCard) or of its short
//   form (payPwd, sent to user/setPay, for passwordMessage); a text user + word it lacks (findAllBankList's userName) is
//   that user's field beginning with user and ending in that word (userRealname); a name of no verb holding a deed
//   (user/clickCertified) whose object declares a field named for what the deed keeps (idCard): that record, status 1;
// - a field beside data in a read's declared answer named for a thing the folder keeps (quotaPackages' quotaMode,
//   find_organ_buy_coupons' link: coupon/saveLink's): the latest such record's; none, a number field named for a class
//   of the app's named constants (PhotoAnalyseQuotaMode) the first of them (FREE 0): besideData, DeclaredShapes.firstNamed;
// - a read of a noun (getPushWay) whose declared object has a field of its name (pushWay) the record lacks: the one field
//   the record holds that the object doesn't declare, who asks and ids aside (setPushWay's isAuto): withNounValue;
// - the course types (course/queryAllCourse, the backend's own list): files/course/queryAllCourse.json; what the platform
//   offers on a campaign's fees page (activityActivity/queryAllInsurance: no insurance, its new-user coupon not open):
//   files/activityActivity/queryAllInsurance.json;
// - an inner object of a lat and a lng only (placeDistance) holding none, sent the ...Id of a thing (activityId): that
//   thing's place, its fields named for it ending in Latitude and Longitude (activityAddressLatitude: where the form put
//   the campaign, not where the phone was); a text of its name + Time the data lacks (analysisByday's activityTime): when
//   it was made (createTime) (ofThingSent);
// - an ...Id sent that records agreeing lack, one of which has it as its own id (read/detail's contentId): of those
//   lacking it, only that record agrees; an id none has as its own, those naming it in an ...Id, where they hold one
//   only in the ...Id naming the thing of that id (a record kept with it as its own id, of any kind: x + Id of its x + Name or of
//   its x + Id holding its own id; messageApp/messageList, sent a category's id: its messageTypeName's messageTypeId, not
//   a message's albumId of the same number, though an audio album has it as its own id too), each an item of the answer, even one (admin/selectRecommendImg, sent the
//   child's id: its one recommendation in list) (byOwnerId);
// - numbered fields an update sends together (image1, image2 to AppMySchool/update) are the whole set: the record's others
//   of that name (image3, a promo photo deleted) are dropped;
// - a segment naming a state's tag (upMorePublishTag: publishTag, publish as release), sent the things' ids under the
//   state's ...Id (publishId, "12,15,": 一键发布): each thing's tag to that state (1) (stateSet);
// - the history of the money deeds (history + a word: historyTrading, 提现记录) lists them as their details do; they are a
//   thing the app writes under its own name (userWithdrawal: written), not a folder's one thing another read reads;
// - a list of an old caller's data left empty named for a thing the backend keeps as it is (clickWithdrawal's
//   reWithdrawalSetList): the data file of the path's folder and the thing, files/reAccount/reWithdrawalSet.json;
// - a deed undoing a sign-up lowers the numbers beside the list it takes the entry out of by the entry's number
//   (signMap's signNumber by joinNumber), else by one (takeOut);
// - a read in an App + thing folder (AppMySchool/find, 我的机构) sent who asks only: the records that user made;
// - an update of such a thing sending a name (AppMySchool/update) renames it under the thing's name too (mySchoolName);
// - a read answering an object with a list of items that are a user only (school/adminList: userId, userName, userPhone,
//   userHeadImg), sent no userId: the thing's users, as a read of users; a list of ids beside them (aiAdminId) those who
//   administer it, its maker and the super user chosen (changeSupAdmin's newUserId): adminsOf;
// - items named for a thing by a name of several words that no record holds as its own ...Id (AiStudent, the growth
//   archive's growth/getstudentbyclassinfo) are the thing of its last word (student: the persons classset/addstudent kept);
// - a thing kept under a shorter name is the same thing for a longer name of its own service only (appOrder/orderDetail
//   reads the order, not read/detail's articles), and a folder's details (x/detail) are no other folder's thing (hear/detail,
//   an audio album's, reads the albums hear/save kept, not read/detail's articles);
// - the thing of an inner object or a text x + Url (innerThing: schoolLogoWatermarkUrl) is kept also in a folder of
//   words joined by _ ending in its words (organization_qr_code: qrCode), its owner's ...Id no record holds as its own
//   (organizationId) naming the record of that id: the owner of the ...Id of that value (schoolId), ids being one for
//   each record;
// - an object of a read's answer named for a thing whose id was sent, or for it and a word (activityMessage), or for a word
//   and it (growth/getstudentbaseinfoandcurator's aiStudent, sent studentId), or for a word an ...Id sent begins with and
//   another (findSignDetails' activitAnalysis, activityId; in the details of one thing too), holding nothing or absent: the record of
//   that id, wherever kept (the child classset/addstudent kept, its cardId and face photo); what the thing of an ...Id sent
//   holds goes into the answer only where its declared answer has such a field, or declares none: never into a map of
//   another kind (moonbox/selectImgYearhByTime's months) (withNamed);
// - a text age a record lacks: the whole years since the one plain date (yyyy-MM-dd) it holds, as 3岁 (a child's cardId,
//   the birthday its add page sends): DeclaredShapes.asItem;
// - a field a record lacks as a declared object takes the record's field written as its last words joined in lower case
//   (my_school_web_address: webaddress, the institution form's 机构网址), as one of a name ending so: DeclaredShapes.asItem;
// BackendStandIn.start() starts it (once per class loader) and sets the setting backend.url to it;
// reset() forgets everything kept, and ids count from 1 again, as on a new server.
package standin.backend;

import static standin.backend.DeclaredShapes.fields;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    public static final String SETTING = "backend.url";
    /** Who asks as the userId header of the app's Retrofit client names it (whose a new comment is), else null. */
    private static final ThreadLocal<String> askedBy = new ThreadLocal<>();
    /** Key of an answer that is a whole body with no envelope (see shaped). */
    private static final String BODY = "\u0000body";

    private static final List<String> WRITE = Arrays.asList("save", "add", "update", "updata", "publish",
            "join", "insert", "inset", "create", "edit", "modify", "submit", "upload", "release", "set", "bind",
            "sava", "post", "send", "apply", "like", "certified", "analyse", "open", "upgraded", "attention", "change", "accredit", "push", "reply");
    private static final List<String> READ = Arrays.asList("find", "get", "query", "select", "search", "list", "load", "have",
            "is", "preview", "control");
    private static final List<String> DELETE = Arrays.asList("delete", "del", "remove", "exit", "move", "withdraw");
    /** Words of one deed, a change of a kept thing. */
    private static final List<String> CHANGES = Arrays.asList("update", "updata", "modify", "edit", "change");
    /** Verbs that also stand after a first word that names who or what (teacherPostMessage, mobileJoin, agreeJoinSchool, memberControl). */
    private static final List<String> LATER = Arrays.asList("post", "send", "join", "apply", "control", "accredit");
    /** Verbs that name a deed done rather than a thing kept. */
    private static final List<String> DEEDS = Arrays.asList("post", "send", "apply", "like", "certified", "analyse", "attention", "accredit", "push", "reply");
    /** Deeds that answer a thing, done to what another made (canReply: albumComment/reply, which names whom it answers). */
    private static final List<String> ANSWERS = Arrays.asList("reply");
    /** Verbs that step up the type of the thing they are sent the id of (openExperience, upgradedToFormal: schoolType). */
    private static final List<String> STEPS = Arrays.asList("open", "upgraded");
    /**
     * The states deeds named for them set in the tag of the thing they are done to (releasePublish, stopPublish:
     * publishTag), as the app's 发布 writes that tag (1; 保存 writes 2): released (or published) 1, stopped 0.
     */
    private static final Map<String, String> STATES = Map.of("release", "1", "publish", "1", "stop", "0");
    /**
     * The deeds that undo a sign-up (cancelRegistration, refundMoney), each with the tag its record keeps, as 退款记录
     * asks for them (refundRecord's refundTag: 3 取消报名, 2 已退费).
     */
    private static final Map<String, String> UNDOES = Map.of("cancel", "3", "refund", "2");
    /**
     * A record's creation time: createTime, createdTime, creationTime, or so after a word of a thing's name
     * (messageCreationTime), or that word + Date (a comment's commentDate).
     */
    static final String CREATED = "([a-z]+C|c)reat(e|ed|ion)Time|[a-z]+Date";
    /**
     * A record's time of the deed it is the record of, the word before Record in its thing's name (quotaPurchaseRecord:
     * purchaseTime), or of a deed as such, a noun of a doing (operationTime): when it was done, which the server makes.
     */
    static final String DEED_TIME = "[a-z]+ionTime";
    /** A day a record is of, not a time (viewDate: the day a child's day of admin/addPhiz is of; not its creation time, as created() takes it). */
    static final String DAY = "[a-z]+Date";

    /** Whether the field is a creation time of a thing of that name (CREATED, its word a word of the name: not a viewDate). */
    static boolean created(String field, String thing) {
        String own = field.replaceFirst("(C|c)reat(e|ed|ion)Time$|Date$", "").replaceAll("(?=[A-Z])", " ").toLowerCase();
        return field.matches(CREATED) && (own.isEmpty() || (" " + thing.replaceAll("(?=[A-Z])", " ").toLowerCase() + " ").contains(" " + own + " "));
    }

    /** Whether the field is a stamp the stand-in puts on a record of that thing: its creation time (created()) or updateTime. */
    static boolean stamped(String field, String thing) {
        return field.equals("updateTime") || created(field, thing);
    }

    /** The name of the thing the record is kept as, the noun of its kind's path (a notice of school/teacherPostMessage: Message), else "". */
    static String thingOf(Map<?, ?> record) {
        for (Map.Entry<String, List<Map<String, Object>>> kind : running == null ? new java.util.HashSet<Map.Entry<String, List<Map<String, Object>>>>() : running.records.entrySet()) {
            if (kind.getValue().contains(record)) { // (or a copy of it, as a read's items are shaped)
                return running.thingNames.getOrDefault(kind.getKey(), "");
            }
        }
        return "";
    }

    /**
     * The values of the record's own times the first test takes (imgTime, courseStartTime; not the stamps: its creation
     * time, as created() takes it, and updateTime), holding none, those of its creation times the second takes (createTime).
     */
    static List<Object> ownTimes(Map<String, Object> record, java.util.function.BiPredicate<String, Object> own, java.util.function.BiPredicate<String, Object> made) {
        String thing = thingOf(record);
        List<Object> times = new ArrayList<>();
        for (int pass = 0; pass < 2 && times.isEmpty(); pass++) {
            for (Map.Entry<String, Object> e : record.entrySet()) {
                if (pass == 0 ? !stamped(e.getKey(), thing) && own.test(e.getKey(), e.getValue()) : created(e.getKey(), thing) && made.test(e.getKey(), e.getValue())) {
                    times.add(e.getValue());
                }
            }
        }
        return times;
    }

    /** Sent fields that say who asks or which page, not which records. */
    private static final List<String> NOT_FILTERS = Arrays.asList("token", "userId", "page", "pageNum", "pageNo",
            "pageIndex", "current", "pageSize", "size", "rows", "limit", "versionNum");
    /** Sent fields that ask for a page by its number (read/listBySearch's Page), and its size: a find's page, its count of pages (DeclaredShapes). */
    static final String[] PAGE_ASKED = {"pageNum", "pageNo", "page", "pageIndex", "current", "currentPage", "Page"};
    static final String[] PAGE_SIZE = {"pageSize", "size", "rows", "limit"};

    private static BackendStandIn running;

    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> usersByPhone = new LinkedHashMap<>();
    /** The phones of the accounts cancelled (AppLogin/logout): refused at log-in until registered again. */
    private final java.util.Set<String> cancelled = new java.util.HashSet<>();
    private final Map<Long, byte[]> files = new LinkedHashMap<>();
    /** The kinds whose path names a thing (a noun after the verb), not only a folder. */
    private final java.util.Set<String> nouns = new java.util.HashSet<>();
    /** Each such kind's noun as its path spells it (messagetype/messageform: MessageForm), for the words of its name. */
    private final Map<String, String> thingNames = new LinkedHashMap<>();
    /** The ids of the records a deed done once took (a ticket checked by qrcodeyanz, its 315 after); updateTime tells when. */
    private final java.util.Set<String> took = new java.util.HashSet<>();
    /** The kinds a bare join keeps (joinSchool): the applications. */
    private final java.util.Set<String> applications = new java.util.HashSet<>();
    /** Where a child's record keeps the days a push marked it sent, each with its pushWay (read by onTheDaySent). */
    private static final String PUSHED_ON = "pushedOn";
    /** The kinds a deed keeps (admin/PushImg's push), by that deed: what a read naming it joined in lower case reads. */
    private final Map<String, String> deedKinds = new LinkedHashMap<>();
    /** The payment orders made, by order number; none is ever paid. */
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final DeclaredShapes shapes = new DeclaredShapes();
    /** Read at the first request, once the app has set its addresses (CallerShapes reads them from its classes). */
    private CallerShapes callers;
    private final HttpServer server;
    private final String url;
    private long lastId;
    /** When each record was last written (the last id given then): what is made after an update has a greater id. */
    private final Map<Map<String, Object>, Long> writtenAt = new java.util.IdentityHashMap<>();

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // The server's own thread takes the daemon state of the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        DeclaredShapes.counter = this::counted;
        DeclaredShapes.userOf = this::userById;
        DeclaredShapes.inner = this::innerThing;
        DeclaredShapes.keptOf = this::keptOf;
        DeclaredShapes.doneByApp = this::deedOfApp;
        DeclaredShapes.nameOf = this::nameOf;
        DeclaredShapes.superOf = record -> {
            for (Map.Entry<?, ?> e : record.entrySet()) {
                String idName = String.valueOf(e.getKey());
                boolean other = idName.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(idName) && !plain(e.getValue()).equals(plain(record.get("id")));
                List<Map<String, Object>> made = other ? things("(?i)\\w*" + idName, null) : null;
                for (Map<String, Object> thing : made == null ? new ArrayList<Map<String, Object>>() : made) {
                    if (plain(thing.get("id")).equals(plain(e.getValue()))) {
                        return superOf(thing);
                    }
                }
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> itself = (Map<String, Object>) record;
            return superOf(itself);
        };
        DeclaredShapes.namesOf = (record, name) -> {
            List<String> names = new ArrayList<>();
            record.forEach((k, v) -> {
                for (Map<String, Object> e : plain(v).equals(plain(record.get("id"))) ? entries(String.valueOf(k), v) : new ArrayList<Map<String, Object>>()) {
                    names.add(e.get(name) == null ? "" : plain(e.get(name)));
                }
            });
            names.removeIf(String::isEmpty);
            return String.join(",", names);
        };
    }

    /**
     * The latest record of a thing (AlbumVideoChannel, a class's: the records kept under albumVideoChannel) that holds the
     * same owner ids as the record (schoolId), at least one; null when none.
     */
    private synchronized Map<String, Object> innerThing(String thing, Map<?, ?> record) {
        Map<String, Object> latest = null;
        // (a folder of words joined by _ keeps the thing of its last words: organization_qr_code, a qrCode)
        String words = "_" + thing.replaceAll("(?<=[a-z0-9])(?=[A-Z])", "_").toLowerCase();
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            String name = kind.getKey().replaceFirst("^.*/", "");
            for (Map<String, Object> r : name.equalsIgnoreCase(thing) || name.toLowerCase().endsWith(words) ? kind.getValue()
                    : new ArrayList<Map<String, Object>>()) {
                int shared = 0;
                boolean same = true;
                for (Map.Entry<String, Object> e : r.entrySet()) {
                    if (e.getKey().matches(".+Id") && !NOT_FILTERS.contains(e.getKey()) && record.containsKey(e.getKey())) {
                        shared++;
                        same &= plain(e.getValue()).equals(plain(record.get(e.getKey())));
                    } else if (e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey()) && things(e.getKey(), null) == null
                            && records.values().stream().flatMap(List::stream).anyMatch(o -> plain(o.get("id")).equals(plain(e.getValue())))) {
                        // an owner's ...Id no record holds as its own (organizationId) names the record of that id, as ids
                        // are one for each record: the same owner as the record's ...Id of that value (schoolId)
                        shared++;
                        same &= record.entrySet().stream().anyMatch(o -> String.valueOf(o.getKey()).matches("[a-z]\\w*Id")
                                && !NOT_FILTERS.contains(String.valueOf(o.getKey())) && plain(o.getValue()).equals(plain(e.getValue())));
                    }
                }
                latest = shared > 0 && same ? r : latest;
            }
        }
        return latest;
    }

    /**
     * The entries of a thing's texts kept as a JSON list of objects (adminMsg: the administrators a group was made or
     * given, adminName and adminMobile) in the records naming that thing by the id under its ...Id (classId: the group's
     * own record, addClassAdmin's).
     */
    @SuppressWarnings("unchecked")
    private synchronized List<Map<String, Object>> entries(String idName, Object id) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (List<Map<String, Object>> ofKind : idName.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(idName) ? records.values() : new ArrayList<List<Map<String, Object>>>()) {
            for (Map<String, Object> r : ofKind) {
                for (Object text : plain(r.get(idName)).equals(plain(id)) ? r.values() : new ArrayList<>()) {
                    entries.addAll(parsed(text) == null ? new ArrayList<>() : parsed(text));
                }
            }
        }
        return entries;
    }

    /** Whether an entry names a kept entry (see entries) by its id under an ...Id (adminId): that one takes its fields. */
    private boolean edits(Map<String, Object> entry) {
        boolean edited = false;
        for (Map.Entry<String, Object> named : entry.entrySet()) {
            for (Map<String, Object> r : named.getKey().matches("[a-z]\\w*Id") ? records.values().stream().flatMap(List::stream).collect(java.util.stream.Collectors.toList())
                    : new ArrayList<Map<String, Object>>()) {
                for (Map.Entry<String, Object> text : r.entrySet()) {
                    List<Map<String, Object>> kept = parsed(text.getValue());
                    for (Map<String, Object> one : kept == null ? new ArrayList<Map<String, Object>>() : kept) {
                        if (plain(one.get("id")).equals(plain(named.getValue()))) {
                            entry.forEach((k, v) -> one.putAll(k.equals(named.getKey()) ? new LinkedHashMap<>() : java.util.Collections.singletonMap(k, v)));
                            text.setValue(gson.toJson(kept));
                            edited = true;
                        }
                    }
                }
            }
        }
        return edited;
    }

    /** The object of this id in a list a record of the folder holds (a period of a school's aiCheckingInPeriodList), else null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> entryOf(String folder, Object id) {
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            for (Object held : kind.getKey().startsWith(folder + "/") ? kind.getValue().stream().flatMap(r -> r.values().stream())
                    .collect(java.util.stream.Collectors.toList()) : new ArrayList<>()) {
                for (Object one : held instanceof List ? (List<?>) held : new ArrayList<>()) {
                    if (one instanceof Map && plain(((Map<?, ?>) one).get("id")).equals(plain(id))) {
                        return (Map<String, Object>) one;
                    }
                }
            }
        }
        return null;
    }

    /** The entries of a text (not a list) that is a JSON list of objects (adminMsg), else null. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> parsed(Object text) {
        try {
            return text instanceof String && ((String) text).startsWith("[{") ? gson.fromJson((String) text, List.class) : null;
        } catch (JsonParseException notJson) {
            return null; // a text that only starts so
        }
    }

    /** The kept records of the things whose name (the noun of their kind: course) starts so, oldest first. */
    private synchronized List<Map<String, Object>> keptOf(String thing) {
        List<Map<String, Object>> kept = new ArrayList<>();
        records.forEach((kind, ofKind) -> {
            if (nouns.contains(kind) && kind.replaceFirst("^.*/", "").startsWith(thing)) {
                kept.addAll(ofKind);
            }
        });
        kept.sort((a, b) -> Long.compare(idOf(a), idOf(b)));
        return kept;
    }

    /**
     * The name of the thing a record names by a yId (a course's roomId), kept in the record's folder as x + y (course/classroom,
     * what addClassRoom keeps), for its x + Name (className): that thing's y + Name (roomName), else null.
     */
    private synchronized Object nameOf(Map<?, ?> record, String name) {
        String folder = null;
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            folder = record.get("id") != null && kind.getValue().stream().anyMatch(r -> plain(r.get("id")).equals(plain(record.get("id")))) ? folderOf(kind.getKey()) : folder;
        }
        for (Map.Entry<?, ?> e : folder == null ? new java.util.HashSet<Map.Entry<?, ?>>() : record.entrySet()) {
            String y = String.valueOf(e.getKey()).replaceFirst("Id$", "");
            if (!String.valueOf(e.getKey()).matches("[a-z]+Id") || NOT_FILTERS.contains(String.valueOf(e.getKey()))) {
                continue;
            }
            for (Map<String, Object> thing : records.getOrDefault(folder + "/" + (name.replaceFirst("Name$", "") + y).toLowerCase(), new ArrayList<>())) {
                if (plain(thing.get("id")).equals(plain(e.getValue())) && thing.get(y + "Name") != null) {
                    return thing.get(y + "Name");
                }
            }
        }
        return null;
    }

    /** How many kept records of the thing (the noun of their kind: student) name the record by its own id (classId). */
    private synchronized int counted(Map<?, ?> record, String name) {
        String thing = name.replaceFirst("(Num|Count|All|Number)$", "");
        Object id = record.get("id");
        int n = 0;
        // a record holding a count (a like's likeCount, a dislike's disLikeCount) is counted by it alone (below) where the read
        // was asked by the record's id, not also as a thing naming the record
        boolean byCount = name.matches("[a-z]\\w*(Num|Count)") && DeclaredShapes.sent.get().entrySet().stream()
                .anyMatch(a -> a.getKey().matches(".+Id") && id != null && plain(a.getValue()).equals(plain(id)));
        for (Map.Entry<?, ?> own : record.entrySet()) {
            if (String.valueOf(own.getKey()).matches(".+Id") && !NOT_FILTERS.contains(String.valueOf(own.getKey())) && id != null
                    && String.valueOf(own.getValue()).equals(String.valueOf(id))) {
                for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
                    for (Map<String, Object> r : kind.getKey().endsWith("/" + thing.toLowerCase()) ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                        n += String.valueOf(r.get(own.getKey())).equals(String.valueOf(id))
                                && !(byCount && r.keySet().stream().anyMatch(k -> k.matches("[a-z]\\w*(Num|Count)"))) ? 1 : 0;
                    }
                }
            }
        }
        // a count named for a field other records hold (likeCount, disLikeCount: sent with each like, dislike of an
        // article): those of them that name the record by the ...Id it was asked by (contentId, its id)
        for (Map.Entry<String, Object> asked : DeclaredShapes.sent.get().entrySet()) {
            if (name.matches("[a-z]\\w*(Num|Count)") && asked.getKey().matches(".+Id") && id != null && plain(asked.getValue()).equals(plain(id))) {
                for (List<Map<String, Object>> ofKind : records.values()) {
                    for (Map<String, Object> r : ofKind) {
                        n += r.containsKey(name) && plain(r.get(asked.getKey())).equals(plain(id)) ? 1 : 0;
                    }
                }
            }
        }
        return n;
    }

    /** Starts the stand-in (once), points the setting backend.url at it and returns its address. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new BackendStandIn();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty(SETTING, running.url);
        return running.url;
    }

    /** The records kept for the kind of this address or path (any verb of it), oldest first. */
    public static synchronized List<Map<String, Object>> records(String urlOrPath) {
        String path = urlOrPath.replaceFirst("^https?://[^/]*", "").replaceFirst("[?#].*", "").replaceAll("/{2,}", "/");
        if (running == null) {
            return new ArrayList<>();
        }
        synchronized (running) {
            String kind = kindOf(path);
            List<Map<String, Object>> kept = running.records.get(kind);
            // where a read of the path looks when none are kept under its own kind (answer())
            if ((kept == null || kept.isEmpty()) && kind.matches(".*/[^/]+details?$")) {
                kept = running.records.get(kind.replaceFirst("details?$", ""));
            }
            if (kept == null || kept.isEmpty()) {
                kept = running.sameThing(kind);
            }
            return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
        }
    }

    /** Forgets every record, user and file; ids count from 1 again, as on a new server. */
    public static synchronized void reset() {
        if (running != null) {
            synchronized (running) {
                running.records.clear();
                running.usersByPhone.clear();
                running.cancelled.clear();
                running.files.clear();
                running.nouns.clear();
                running.thingNames.clear();
                running.applications.clear();
                running.took.clear();
                running.deedKinds.clear();
                running.orders.clear();
                running.lastId = 0;
                running.writtenAt.clear();
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(SETTING + "=" + start());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/"); // an empty segment is none (user//findAllBankList)
            Matcher file = Pattern.compile("^/files/(\\d+)/.*").matcher(path);
            byte[] stored;
            synchronized (this) {
                stored = file.matches() ? files.get(Long.parseLong(file.group(1))) : null;
            }
            if (stored != null) {
                send(ex, 200, "application/octet-stream", stored);
                return;
            }
            byte[] dataFile = dataFile(path);
            if (dataFile != null) {
                send(ex, 200, path.endsWith(".html") ? "text/html;charset=utf-8" : "application/json;charset=utf-8", dataFile);
                return;
            }
            Map<String, Object> sent = new LinkedHashMap<>();
            readForm(ex.getRequestURI().getRawQuery(), sent);
            readBody(ex, sent);
            // a request that sends no field at all (a null phone left out): who asks is the userId header
            // the app's Retrofit client sends (AppLogin/logout names the account so)
            String asking = ex.getRequestHeaders().getFirst("userId");
            if (asking != null && !asking.isEmpty() && sent.isEmpty()) {
                sent.put("userId", asking);
            }
            askedBy.set(asking);
            String accept = ex.getRequestHeaders().getFirst("Accept");
            if (accept != null && accept.contains("text/event-stream")) {
                stream(ex, path, sent);
                return;
            }
            DeclaredShapes.sent.set(sent);
            DeclaredShapes.whole.set(-1);
            Map<String, Object> answer = ofThingSent(path, sent, certificationState(path, joinState(path, sent, withFlags(sentByDeed(onTheDaySent(answer(path, sent), sent), path, sent), path, sent))));
            // msg "200" is the code only to a service whose old callers compare it so (CallerShapes); the others' callers
            // show it (the wallet's toasts after its steps): the word
            callers = callers == null ? new CallerShapes() : callers;
            if ("200".equals(answer.get("msg")) && !callers.msgCompared(path)) {
                answer.put("msg", DONE);
            }
            // a refusal whose old callers show a field of it as a text (pay/wechatPay's optString("data")): its reason there too
            for (String shown : Integer.valueOf(200).equals(answer.get("code")) ? new java.util.HashSet<String>() : callers.shown(path)) {
                answer.putIfAbsent(shown, answer.get("msg"));
            }
            // done, such a field held as no text, where they parse no bean (the cart's success after 加, 减, 删除): the word
            for (String shown : Integer.valueOf(200).equals(answer.get("code")) && callers.of(path) == null ? callers.shown(path) : new java.util.HashSet<String>()) {
                answer.computeIfPresent(shown, (k, v) -> v instanceof String ? v : DONE);
            }
            // a QR code the caller reads as text (miniProgramQRCodeBySchoolId): the picture, base64, of the address asked
            if (shapes.of(path) == String.class && lastSegment(path).toLowerCase().contains("qrcode")) {
                String picture = qrPicture(url + ex.getRequestURI());
                answer.put("data", picture);
                answer.put("success", picture);
            }
            // an old caller that parses the body itself as its bean gets that bean with no envelope (CallerShapes)
            Object body = answer.containsKey(BODY) ? answer.get(BODY) : answer;
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized Map<String, Object> answer(String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String lower = last.toLowerCase();
        // the ...Id of its noun (updateCustomComment, deleteCustomComment: customCommentId)
        String ownId = nounOf(last).isEmpty() ? "-" : Character.toLowerCase(nounOf(last).charAt(0)) + nounOf(last).substring(1) + "Id";
        if (lower.endsWith("login") || lower.startsWith("loginby") || lower.endsWith("register")) {
            return logIn(lower.endsWith("register"), sent);
        }
        Map<String, Object> account = accountChange(path, lower, sent);
        if (account != null) {
            return account;
        }
        Map<String, Object> deed = deedDone(path, sent);
        if (deed != null) {
            return deed;
        }
        Map<String, Object> user = userAsking(path, sent);
        if (user != null) {
            return user;
        }
        Map<String, Object> order = order(path, sent);
        if (order != null) {
            return order;
        }
        Map<String, Object> stated = stateSet(path, sent);
        if (stated != null) {
            return stated;
        }
        Map<String, Object> stepped = countStepped(path, sent);
        if (stepped != null) {
            return stepped;
        }
        Map<String, Object> money = moneyDeed(path, sent);
        if (money != null) {
            return money;
        }
        Map<String, Object> undone = undone(path, sent);
        if (undone != null) {
            return undone;
        }
        Map<String, Object> handed = handedOver(path, sent);
        if (handed != null) {
            return handed;
        }
        Map<String, Object> deal = dealNumber(path, sent);
        if (deal != null) {
            return deal;
        }
        Map<String, Object> paged = pageBeside(path, sent);
        if (paged != null) {
            return paged;
        }
        String verb = verbOf(last);
        String kind = kindOf(path);
        if (!nounOf(last).isEmpty()) {
            nouns.add(kind);
            thingNames.putIfAbsent(kind, nounOf(last));
        }
        List<Map<String, Object>> kept = records.computeIfAbsent(kind, k -> new ArrayList<>());
        // the details of a thing (course/selectCourseDetails) are read from the things kept (course/addCourse)
        if (kept.isEmpty() && READ.contains(verb) && kind.matches(".*/[^/]+details?$")) {
            kept = records.getOrDefault(kind.replaceFirst("details?$", ""), kept);
        }
        // the analysis of a thing (analysis/activityAnalysisList) is read from the things kept, their own id as x + Id (activityId: the campaigns)
        if (kept.isEmpty() && READ.contains(verb) && kind.matches(".*/[a-z]+analysis")) {
            kept = things(kind.replaceFirst("^.*/([a-z]+)analysis$", "$1Id"), null);
        }
        boolean othersThing = false;
        boolean memberOnly = false;
        // one thing, kept once: none kept under this path's kind, the same thing kept under another
        // folder or a shorter name (appoint/addClass for class/classList, class/manageClassList, admin/aiHomeClass)
        if (kept.isEmpty()) {
            kept = READ.contains(verb) ? ofItems(sameThing(kind), path) : sameThing(kind);
            // of an App folder's things (AppMySchool), asked by who asks only: those that user made or is a member of
            if (sent.get("userId") != null && NOT_FILTERS.containsAll(sent.keySet()) && kindsOfThing(kind).stream().anyMatch(k -> k.matches(".*/App[A-Z]\\w*"))) {
                kept = ofUser(kept, plain(sent.get("userId")));
            }
            // read by who asks and the ...Id of a thing (aiHomeClass's schoolId: the institution), of one that user made or
            // is a member of only (none of another's, below)
            for (Map.Entry<String, Object> e : sent.get("userId") != null && !WRITE.contains(verb) && !DELETE.contains(verb)
                    && !kindsOfThing(kind).isEmpty() ? sent.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                List<Map<String, Object>> named = new ArrayList<>();
                for (Map<String, Object> thing : e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey())
                        && things("(?i)\\w*" + e.getKey(), null) != null ? things("(?i)\\w*" + e.getKey(), null) : named) {
                    named.addAll(plain(thing.get("id")).equals(plain(e.getValue())) ? Arrays.asList(thing) : new ArrayList<Map<String, Object>>());
                }
                othersThing |= !named.isEmpty() && ofUser(named, plain(sent.get("userId"))).isEmpty();
                // of one it is a member of, not its super user, read in a service whose API steps its type (the AI service's
                // roles, see adminType): those whose entries (a group's adminMsg) hold its phone (below)
                Map<String, Object> superUser = named.isEmpty() || othersThing ? null : superOf(named.get(0));
                memberOnly |= !named.isEmpty() && !othersThing && stepsTypes(path) && !plain((superUser == null ? named.get(0) : superUser).get("userId")).equals(plain(sent.get("userId")));
            }
        }
        // an App folder's own things read there by who asks only (AppMySchool/find, 我的机构): those that user made
        if (!kept.isEmpty() && READ.contains(verb) && sent.get("userId") != null && NOT_FILTERS.containsAll(sent.keySet())
                && !nouns.contains(kind) && kind.matches(".*/App[A-Z]\\w*")) {
            kept = kept.stream().filter(r -> plain(r.get("userId")).equals(plain(sent.get("userId")))).collect(java.util.stream.Collectors.toList());
        }
        // still none: the thing kept in the folder that a field of the old caller's list items is named for, whose first
        // word the read's noun holds (findAllBankList's bankCard: user/bankcard, what setBankCard keeps)
        if (kept.isEmpty() && READ.contains(verb)) {
            kept = keptForItems(path, kept);
        }
        // still none: the thing the answer's declared items are, wherever kept (the institution AppMySchool/save
        // kept, for school/searchByUserSchool and admin/aiHome, whose items hold mySchoolId and mySchoolName)
        boolean thingAsked = false;
        boolean thingRead = kept.isEmpty() && !WRITE.contains(verb) && !DELETE.contains(verb) && thingOfItems(itemsOf(path), path) != null;
        if (kept.isEmpty() && !WRITE.contains(verb) && !DELETE.contains(verb)) {
            thingAsked = thingOfItems(itemsOf(path), path) != null && idOfThing(itemClass(itemsOf(path))) == null;
            kept = thingOfItems(itemsOf(path), path) == null ? kept : thingOfItems(itemsOf(path), path);
            kept = withOtherThings(kept, path, sent);
            // asked by who asks only (searchByUserSchool, aiHome): the things that user made or is a member of
            if (sent.get("userId") != null && (last.contains("ByUser") || NOT_FILTERS.containsAll(sent.keySet()))) {
                kept = ofUser(kept, plain(sent.get("userId")));
            }
        }
        // a read of users asked by the id of a thing (admin/getUserByschool, mySchoolId), or a list whose declared items are
        // members (a userId, userName and member... each: careOfAdministratorList's memberRole) asked by that id only:
        // the users of that thing
        // (or, in an object answered, a list whose items are a user only, each of their texts and numbers user + a word:
        // school/adminList's userId, userName, userPhone, userHeadImg, whom 指定AI超级管理员 offers)
        Class<?> inList = itemClass(itemsOf(path));
        for (java.lang.reflect.Field f : inList == null ? fields(raw(itemsOf(path))) : new ArrayList<java.lang.reflect.Field>()) {
            inList = inList == null && itemClass(f.getGenericType()) != null && !itemClass(f.getGenericType()).getName().startsWith("java.") ? itemClass(f.getGenericType()) : inList;
        }
        boolean usersRead = kept.isEmpty() && READ.contains(verb) && (nounOf(last).replaceFirst("By.*$", "").equals("User")
                || sent.get("userId") == null && fields(itemClass(itemsOf(path))).stream().map(java.lang.reflect.Field::getName)
                .filter(n -> n.equals("userId") || n.equals("userName") || n.matches("member[A-Z]\\w*")).count() >= 3
                || sent.get("userId") == null && inList != itemClass(itemsOf(path)) && fields(inList).stream()
                .filter(f -> isNumber(f.getType()) || f.getType() == String.class).allMatch(f -> f.getName().matches("user[A-Z]\\w*"))
                && fields(inList).stream().filter(f -> f.getName().matches("user[A-Z]\\w*")).count() >= 3);
        // a read of the folder's members (memberControl) sent a thing's ...Id: that thing's users, its maker among them
        if (!usersRead && READ.contains(verb) && kind.equals(folderOf(path) + "/member")
                && sent.keySet().stream().anyMatch(k -> k.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(k))) {
            kept = usersOf(sent, itemOfAnswer(path));
        }
        if (usersRead) {
            kept = usersOf(sent);
            // each one's list of a thing its items name (aiClassList: className, the groups): those whose entries
            // (adminMsg's, see entries) hold the user's phone
            for (java.lang.reflect.Field f : fields(itemClass(itemsOf(path)))) {
                String thing = fields(itemClass(f.getGenericType())).stream().map(java.lang.reflect.Field::getName)
                        .filter(n -> n.matches("[a-z]+Name")).findFirst().orElse("-").replaceFirst("Name$", "");
                for (Map<String, Object> one : thing.equals("-") ? new ArrayList<Map<String, Object>>() : kept) {
                    List<Map<String, Object>> things = new ArrayList<>();
                    records.forEach((k, ofKind) -> ofKind.forEach(r -> things.addAll(k.endsWith("/" + thing)
                            && entries(thing + "Id", r.get("id")).stream().anyMatch(e -> e.containsValue(one.get("phone"))) ? Arrays.asList(r) : new ArrayList<>())));
                    one.put(f.getName(), things);
                }
            }
        }
        // a read (or a name with no verb: hear/detail) under a name none is kept by (activityOnlookers/findAllOnloooks),
        // in a folder that keeps one thing: that thing, unless the app writes under that name (hear/sendComment)
        // (not the folder's members: none until a join is made, an application waiting is not one)
        if (kept.isEmpty() && !WRITE.contains(verb) && !DELETE.contains(verb) && records.get(kind).isEmpty() && !kind.equals(folderOf(path) + "/member") && !thingRead && !usersRead
                && !written(path, kind)) {
            List<String> folderKinds = new ArrayList<>();
            records.forEach((k, v) -> {
                // (not a thing a field beside data is named for: updateQuotaMode's quotaMode, beside quotaPackages' list)
                if ((k.startsWith(folderOf(path) + "/") || k.equals(folderOf(path))) && !v.isEmpty() && !k.equals(folderOf(path) + "/member")
                        && (raw(shapes.wholeOf(path)) == null || fields(raw(shapes.wholeOf(path))).stream().noneMatch(f -> k.equals(folderOf(path) + "/" + f.getName().toLowerCase())))) {
                    folderKinds.add(k);
                }
            });
            // (of several, those holding none of the fields the read's answer declares are other things: the platform's
            // trainings, school/saveActivity's, beside the applications memberCheck lists)
            if (folderKinds.stream().filter(k -> declaredIn(records.get(k), path)).count() > 0) {
                folderKinds.removeIf(k -> !declaredIn(records.get(k), path));
            }
            // (of several, where the read's noun names a deed (selectAiPushPhotoByStudentIdAndTime: push), the one a write
            // naming that deed after its verb keeps: posh/insetPushTheTemplate's report sent, not the day savePoshPhoto kept)
            boolean deedRead = folderKinds.stream().anyMatch(k -> deedKept(k, path));
            folderKinds.removeIf(k -> deedRead && !deedKept(k, path));
            // (of several, those the app writes under a name of their own are other things: hear/comment beside the album;
            // where it writes each, as the job ads and templates of publish/, the items' fields tell them apart, below)
            // (but an answer of lists of items of several kinds, posh/selectTheTemplateByTimeInterval's default and custom
            // comments, reads those it keeps together, the server's beside those posh/updateSystemComment keeps: DeclaredShapes parts them)
            boolean severalItems = fields(raw(itemsOf(path))).stream().map(f -> itemClass(f.getGenericType())).filter(c -> c != null && !c.getName().startsWith("java.")).distinct().count() > 1;
            if (!severalItems && folderKinds.size() > 1 && !folderKinds.stream().allMatch(k -> written(path, k))) {
                folderKinds.removeIf(k -> written(path, k));
            }
            // (not a thing those records name by an xId: queryAllInsurance's insurance, a campaign's insuranceId; nor
            // one whose fields the list items its callers parse declare none of: getCallOfDutyData's name and value, not
            // the template saveMyTemplate keeps; of several things kept there, the one whose fields they declare:
            // getJopTitle.app's jopTitleName, the templates, not the job ads beside them)
            folderKinds.removeIf(k -> !itemsHold(records.get(k), path));
            // (nor, where the read's name doesn't name it, a thing no address of the app writes, holding none of the read's
            // declared fields, that a Retrofit read of the app answers under its own name in another shape: the goods
            // aiCreation/textQuotaGoods offers are no quota, preset, purchase record or latest work of the school;
            // orderDetail still reads the order, availableQuota the upload permit holding an availableQuota)
            kept = folderKinds.size() == 1 && !namesById(records.get(folderKinds.get(0)), kind) && !shapedElsewhere(folderKinds.get(0), path)
                    ? ofItems(records.get(folderKinds.get(0)), path) : kept;
            if (severalItems && folderKinds.size() > 1) {
                List<Map<String, Object>> together = new ArrayList<>();
                folderKinds.forEach(k -> together.addAll(records.get(k)));
                together.sort((a, b) -> Long.compare(idOf(a), idOf(b)));
                kept = together;
            }
        }
        // still none, none of its own kind kept: the records another read of its service declares as the same items (itemsRead)
        if (kept.isEmpty() && READ.contains(verb) && records.get(kind).isEmpty() && !thingRead && !usersRead) {
            kept = itemsRead(path, sent);
        }
        kept = othersThing ? new ArrayList<>() : kept;
        Map<String, Object> asker = userById(sent.get("userId"));
        String phone = plain(asker == null ? null : asker.get("mobile"));
        List<Map<String, Object>> administered = new ArrayList<>();
        for (Map<String, Object> r : memberOnly ? kept : new ArrayList<Map<String, Object>>()) {
            administered.addAll(r.entrySet().stream().anyMatch(o -> o.getKey().matches("[a-z]\\w*Id") && plain(o.getValue()).equals(plain(r.get("id")))
                    && entries(o.getKey(), o.getValue()).stream().anyMatch(x -> x.containsValue(phone))) ? Arrays.asList(r) : new ArrayList<Map<String, Object>>());
        }
        kept = memberOnly ? administered : kept;
        // of things kept with a status (saveOnlookers: 发布 1, as STATES's publish, 存草稿 2), in a folder one read of which is
        // named for a box (findOnlookerBox, 草稿箱): that read lists those not published, its others those published
        callers = callers == null ? new CallerShapes() : callers;
        boolean boxed = READ.contains(verb) && callers.paths().stream().anyMatch(p -> folderOf("/" + p.replaceFirst("^/", "")).equals(folderOf(path)) && p.matches(".*/[a-z]+[A-Z]\\w*Box"));
        kept = !boxed ? kept : kept.stream().filter(r -> r.get("status") == null || plain(r.get("status")).equals(STATES.get("publish")) != last.endsWith("Box"))
                .collect(java.util.stream.Collectors.toList());
        boolean fieldsSent = false;
        for (String key : sent.keySet()) {
            fieldsSent |= !NOT_FILTERS.contains(key);
        }
        if (WRITE.contains(verb) && fieldsSent) {
            Map<String, Object> record = null;
            // a thing of a day (one holding a DAY, viewDate: a child's day of admin/addPhiz, its id the child's) is one a day:
            // an id sent names the record of that id of the day written (the day sent under that name, else today)
            java.util.function.Predicate<Map<String, Object>> ofDay = r -> r.keySet().stream().noneMatch(k -> k.matches(DAY) && !created(k, thingOf(r))
                    && dayOf(r.get(k)) != null && !dayOf(r.get(k)).equals(sent.get(k) != null ? dayOf(sent.get(k)) : now().substring(0, 10)));
            for (Map<String, Object> r : kept) {
                if (sent.get("id") != null && String.valueOf(r.get("id")).equals(String.valueOf(sent.get("id"))) && ofDay.test(r)) {
                    record = r;
                }
            }
            // ids are the stand-in's own, one for each record: an id sent names that record wherever in the
            // folder it is kept (activityActivity/updateImage updates what addActivity kept)
            for (Map.Entry<String, List<Map<String, Object>>> other : records.entrySet()) {
                for (Map<String, Object> r : other.getValue()) {
                    if (record == null && sent.get("id") != null && (other.getKey() + "/").startsWith(folderOf(path) + "/")
                            && String.valueOf(r.get("id")).equals(String.valueOf(sent.get("id"))) && ofDay.test(r)) {
                        record = r;
                    }
                }
            }
            // an update that sends no id changes the one thing of its kind that the ids it sends name
            // (school/updatePublicitySettings: the settings of the schoolId sent)
            // (so does a set: setPushWay, sent schoolId, changes the school's one record, keeping what it wasn't sent)
            for (Map<String, Object> r : (verb.equals("update") || verb.equals("set")) && sent.get("id") == null ? kept : new ArrayList<Map<String, Object>>()) {
                boolean named = false;
                boolean same = true;
                for (Map.Entry<String, Object> e : sent.entrySet()) {
                    if (e.getKey().matches(".+Id") && !NOT_FILTERS.contains(e.getKey())) {
                        named = true;
                        same &= plain(e.getValue()).equals(plain(r.get(e.getKey())));
                    }
                }
                record = named && same ? r : record;
            }
            // none of its kind: the thing kept elsewhere in the service whose own id it sends under its noun's name
            // (RePublish/updatePublish's publishId: the ad publish/saveRecruitment.app kept, which 我的招聘 lists)
            // (or, none sent so, wherever kept, the thing of an ...Id sent whose last word begins with the noun's first word:
            // updateSchoolIntro's mySchoolId, the institution AppMySchool/save kept, whose details then read what 机构简介 or
            // 联系电话 sent; updatestu's studentId, the person classset/addstudent kept, whom the group's list then shows so)
            String namedId = sent.get(ownId) != null || nounOf(last).isEmpty() ? ownId : sent.keySet().stream()
                    .filter(k -> k.matches("\\w+Id") && !NOT_FILTERS.contains(k) && k.replaceFirst("Id$", "").replaceFirst("^.*(?=[A-Z])", "").toLowerCase()
                            .startsWith(nounOf(last).replaceFirst("^(.[a-z]*).*$", "$1").toLowerCase())).findFirst().orElse("-");
            // (or, the noun a part of a thing sent under a name of its word, updateLogo's logoName: the one ...Id sent, mySchoolId)
            String part = ownId.replaceFirst("Id$", "");
            List<String> idsSent = sent.keySet().stream().filter(k -> k.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(k)).collect(java.util.stream.Collectors.toList());
            // (or, a bare update naming no noun, albumComment/update: the one ...Id sent, commentId, the comment publishComment kept)
            boolean partSent = verb.equals("update") && namedId.equals("-") && idsSent.size() == 1
                    && (nounOf(last).isEmpty() || sent.keySet().stream().anyMatch(k -> k.startsWith(part) && !k.equals(ownId)));
            String nounId = partSent ? idsSent.get(0) : namedId;
            for (Map.Entry<String, List<Map<String, Object>>> other : record == null && verb.equals("update") && sent.get("id") == null
                    && sent.get(nounId) != null ? records.entrySet() : new java.util.HashSet<Map.Entry<String, List<Map<String, Object>>>>()) {
                for (Map<String, Object> r : serviceOf(other.getKey()).equals(serviceOf(kind)) || !nounId.equals(ownId) ? other.getValue() : new ArrayList<Map<String, Object>>()) {
                    record = plain(r.get("id")).equals(plain(sent.get(nounId))) && plain(r.get(nounId)).equals(plain(r.get("id"))) ? r : record;
                    // (or the record of its folder of that id holding the other fields it sends: updateCustomComment's
                    // customCommentId and customCommentContent, a comment posh/updateSystemComment kept)
                    record = record == null && nounId.equals(ownId) && (other.getKey() + "/").startsWith(folderOf(path) + "/") && plain(r.get("id")).equals(plain(sent.get(nounId)))
                            && sent.keySet().stream().allMatch(k -> k.equals(nounId) || NOT_FILTERS.contains(k) || r.containsKey(k)) ? r : record;
                }
            }
            // (or, an update joined by Or to a save, saveOrUpdateText, the record of an ...Id sent whose word after the noun's
            // names a thing kept in the folder: recordId, the textRecord the AI chat kept, which 编辑 → 保存 changes)
            for (Map.Entry<String, Object> e : record == null && lower.contains("orupdate") && sent.get("id") == null && !nounOf(last).isEmpty() ? sent.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                String named = e.getKey().matches("[a-z]+Id") && !NOT_FILTERS.contains(e.getKey()) ? folderOf(path) + "/" + (nounOf(last) + e.getKey().replaceFirst("Id$", "")).toLowerCase() : "-";
                for (Map<String, Object> r : records.getOrDefault(named, new ArrayList<>())) {
                    record = plain(r.get("id")).equals(plain(e.getValue())) ? r : record;
                }
            }
            // a deed done to a thing another of the app's addresses writes (certifiedBankCard, the card setBankCard kept):
            // who asks's record of that kind holding alike all the fields both hold, not a second one
            for (Map<String, Object> r : DEEDS.contains(verb) && sent.get("id") == null && writtenBy(path, kind) ? kept : new ArrayList<Map<String, Object>>()) {
                boolean same = plain(r.get("userId")).equals(plain(sent.get("userId")));
                for (Map.Entry<String, Object> e : sent.entrySet()) {
                    same &= NOT_FILTERS.contains(e.getKey()) || !r.containsKey(e.getKey()) || plain(e.getValue()).equals(plain(r.get(e.getKey())));
                }
                record = same ? r : record;
            }
            // the id of the thing its folder is named for, sent with a value (publishId to publish/saveRecruitment.app, what an
            // earlier save of the same form answered): that thing, which the save changes (sent empty, a new one: below)
            String thingId = (thingOfFolder(path) + "Id").substring(0, 1).toLowerCase() + (thingOfFolder(path) + "Id").substring(1);
            for (Map<String, Object> r : record == null && !"".equals(plain(sent.getOrDefault(thingId, ""))) ? kept : new ArrayList<Map<String, Object>>()) {
                record = plain(r.get("id")).equals(plain(sent.get(thingId))) && plain(r.get(thingId)).equals(plain(r.get("id"))) ? r : record;
            }
            // an id no record has that an object of a list a record of the folder holds has (a period of getPushWay's
            // aiCheckingInPeriodList, sent to updateAiCheckingInPeriod): that object takes what was sent
            Map<String, Object> entry = record == null && sent.get("id") != null ? entryOf(folderOf(path), sent.get("id")) : null;
            for (Map.Entry<String, Object> e : entry != null ? sent.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                entry.put(e.getKey(), e.getKey().equals("id") || NOT_FILTERS.contains(e.getKey()) ? entry.get(e.getKey()) : e.getValue());
            }
            if (entry != null) {
                return shaped(path, envelope(entry), new ArrayList<>(Arrays.asList(entry)), 1);
            }
            boolean kept0 = record != null;
            if (record == null) {
                record = new LinkedHashMap<>();
                record.put("id", ++lastId);
                // a thing written whole with its own id (a positive number none has: the honour boards 1..7) keeps it
                if (String.valueOf(sent.get("id")).matches("[1-9]\\d{0,15}(\\.0)?")) {
                    long own = Long.parseLong(plain(sent.get("id")));
                    record.put("id", own);
                    lastId = Math.max(lastId, own);
                }
                records.get(kind).add(record);
                // the new thing's id also under its noun's name, as the next screens send it (addClass: classId)
                String noun = nounOf(last);
                String idName = noun.isEmpty() ? "id" : Character.toLowerCase(noun.charAt(0)) + noun.substring(1) + "Id";
                if (!sent.containsKey(idName)) {
                    record.put(idName, record.get("id"));
                }
                // a path that names no thing: its folder's name, less App, names it (AppMySchool/save: mySchoolId,
                // and my_school_id as the old callers read it)
                String folder = thingOfFolder(path);
                if (noun.isEmpty() && !folder.isEmpty()) {
                    record.put(Character.toLowerCase(folder.charAt(0)) + folder.substring(1) + "Id", record.get("id"));
                    record.put(folder.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase() + "_id", record.get("id"));
                    // and its name under that thing's name too (mySchoolName), as the readers of the thing ask it
                    if (sent.get("name") != null) {
                        record.put(Character.toLowerCase(folder.charAt(0)) + folder.substring(1) + "Name", sent.get("name"));
                    }
                }
            }
            // a name an update of it sends (AppMySchool/update, 我的机构's 编辑) is that name too, as Home and the details read it
            String folderThing = thingOfFolder(path);
            String named = folderThing.isEmpty() ? "-" : Character.toLowerCase(folderThing.charAt(0)) + folderThing.substring(1) + "Name";
            if (kept0 && nounOf(last).isEmpty() && record.containsKey(named) && sent.get("name") != null) {
                record.put(named, sent.get("name"));
            }
            writtenAt.put(record, lastId);
            Object uploaded = null;
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                // an entry naming a kept entry by its id under an ...Id (updateClass's adminId) changes that one where kept
                List<Map<String, Object>> entries = parsed(e.getValue());
                if (entries != null && entries.removeIf(this::edits) && entries.isEmpty()) {
                    continue;
                }
                // a kept record updated by another (agreeJoinSchool by the administrator) stays the record of whom it was
                // a field sent as the text null (an unset field of a request object: addCourse's className) is kept as none
                if (!e.getKey().equals("id") && !(kept0 && NOT_FILTERS.contains(e.getKey()) && record.containsKey(e.getKey())) && !"null".equals(e.getValue())) {
                    record.put(e.getKey(), e.getValue());
                }
                // the objects of a list sent as JSON (aiCheckingInPeriodList's periods) each an id of its own, by which they are changed
                for (Object one : e.getValue() instanceof List ? (List<?>) e.getValue() : new ArrayList<>()) {
                    if (one instanceof Map) {
                        ((Map<String, Object>) one).putIfAbsent("id", ++lastId);
                    }
                }
                // the entries of a JSON list of objects (adminMsg) each an id of its own, by which they are dropped
                if (entries != null) {
                    entries.forEach(one -> one.putIfAbsent("id", ++lastId));
                    record.put(e.getKey(), gson.toJson(entries));
                }
                if (String.valueOf(e.getValue()).startsWith(url + "/files/")) {
                    uploaded = e.getValue();
                }
            }
            // a part sent as a file (updateLogo's logoName: the logo uploaded) is the thing's picture, the first of its numbered
            // files (image1: the logo Home and the details show as mySchoolImage1, the first of its photos)
            for (String first : partSent && kept0 && uploaded != null ? new ArrayList<>(record.keySet()) : new ArrayList<String>()) {
                if (first.matches("[a-z]\\w*[a-z]1") && record.get(first) instanceof String) {
                    record.put(first, uploaded);
                }
            }
            // numbered fields sent together (image1, image2: the photos 宣传照 keeps once one is deleted) are the whole set:
            // those of the same name the record held and that were not sent (image3) are dropped
            for (String held : kept0 ? new ArrayList<>(record.keySet()) : new ArrayList<String>()) {
                String name = held.replaceFirst("^([A-Za-z_]+)\\d+$", "$1");
                if (!name.equals(held) && !sent.containsKey(held) && sent.keySet().stream().anyMatch(k -> k.matches(Pattern.quote(name) + "\\d+"))) {
                    record.remove(held);
                }
            }
            // the object of the same id a kept record holds (the campaign's activity, which findActivityDetails reads) is
            // that thing too: an update changes the fields it holds (a text null, an unset field, changes none)
            for (Object inner : kept0 ? record.values() : new ArrayList<>()) {
                for (Map.Entry<String, Object> e : inner instanceof Map && plain(((Map<?, ?>) inner).get("id")).equals(plain(record.get("id")))
                        ? sent.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                    if (!e.getKey().equals("id") && ((Map<?, ?>) inner).containsKey(e.getKey()) && !"null".equals(e.getValue())) {
                        ((Map<String, Object>) inner).put(e.getKey(), e.getValue());
                    }
                }
            }
            // the id of the thing its folder is named for, sent empty (publishId to publish/saveRecruitment.app, a new ad's):
            // the new record's, which its caller reads back
            String folderId = thingOfFolder(path) + "Id";
            folderId = Character.toLowerCase(folderId.charAt(0)) + folderId.substring(1);
            if (!kept0 && "".equals(sent.get(folderId))) {
                record.put(folderId, record.get("id"));
            }
            // the time stamps the written thing's declared answer holds: when it was written (AlbumVideoChannelInfo's
            // updateTime), and, a new one, made (createTime)
            for (java.lang.reflect.Field f : fields(raw(shapes.of(path)))) {
                if (f.getType() == String.class && (f.getName().equals("updateTime") || f.getName().equals("createTime") && !kept0)) {
                    record.put(f.getName(), now());
                }
            }
            // a new one's createTime too where a read beside it (its folder's, of the same interface) answers it, the app never
            // sending one (report/createReport: report/records and report/detail's ReportRecord); so, a write naming a deed after
            // its verb, when it was done, under the deed + Time (insetPushTheTemplate: pushTime, the date of the report sent)
            List<String> deedsAfterVerb = DEEDS.stream().filter(d -> last.matches("[a-z]+" + Character.toUpperCase(d.charAt(0)) + d.substring(1) + "[A-Z]\\w*"))
                    .collect(java.util.stream.Collectors.toList());
            String doneAt = (deedsAfterVerb.isEmpty() ? "-" : deedsAfterVerb.get(0)) + "Time";
            for (String p : kept0 || sent.containsKey("createTime") ? new ArrayList<String>() : shapes.sameApi(path)) {
                java.lang.reflect.Type read = shapes.of(p.startsWith("/") ? p : "/" + p);
                for (java.lang.reflect.Field f : !WRITE.contains(verbOf(lastSegment("/" + p))) && !folderOf("/" + p).isEmpty() && folderOf(path).endsWith(folderOf("/" + p)) && read != null
                        ? fields(itemClass(read) != null ? itemClass(read) : raw(read)) : new ArrayList<java.lang.reflect.Field>()) {
                    if (f.getType() == String.class && (f.getName().equals("createTime") || f.getName().equals(doneAt) && !sent.containsKey(doneAt))) {
                        record.put(f.getName(), now());
                    }
                }
            }
            if (!kept0) {
                madeAsOrder(path, kind, record);
            }
            // and when it was written where the bean an old caller of a read of its kind parses holds a text ending in
            // updateTime (hear/commentList's HearCommentBean: dupdateTime)
            callers = callers == null ? new CallerShapes() : callers;
            for (String p : callers.paths()) {
                Class<?> item = kindOf(p.startsWith("/") ? p : "/" + p).equals(kind) ? itemClass(callers.of(p)) : null;
                for (java.lang.reflect.Field f : item == null ? new ArrayList<java.lang.reflect.Field>() : fields(item)) {
                    if (f.getType() == String.class && f.getName().endsWith("updateTime")) {
                        record.put("updateTime", now());
                    }
                }
            }
            // a new one, when it was made under each creation time it wasn't sent (or sent as null) that the items a
            // read of its kind lists hold (CREATED, its thing's own: createTime; messageCreationTime of a message, a
            // word of clokingInMessageFrom; commentDate of a comment), in such a bean (in its objects too:
            // messageApp/messageList's success.messageUser) or as a Retrofit API declares (school/searchMessage,
            // messageType/getMessageForm), as a number (milliseconds) where they read one; not those of the lists of a read
            // whose object the record is kept whole as (class/aiExperienceStudentList's activityActivities: the campaigns');
            // so, the time of its deed (DEED_TIME: pictureAnalyse/quotaPurchaseRecords' purchaseTime, find_organ_coupon_buy_record's operationTime)
            String madeThing = nounOf(last);
            Matcher recorded = Pattern.compile("([A-Za-z][a-z]+)_?[Rr]ecord$").matcher(madeThing);
            String deedTime = recorded.find() ? recorded.group(1).toLowerCase() + "Time" : DEED_TIME;
            for (String p : kept0 ? new ArrayList<String>() : java.util.stream.Stream.concat(callers.paths().stream(), shapes.paths().stream()).collect(java.util.stream.Collectors.toList())) {
                String at = p.startsWith("/") ? p : "/" + p;
                java.lang.reflect.Type read = callers.of(at) != null ? callers.of(at) : shapes.of(at);
                for (java.lang.reflect.Field f : kind.endsWith(kindOf(at)) && !DeclaredShapes.keptWhole(record, read) ? listedFields(read, 2) : new ArrayList<java.lang.reflect.Field>()) {
                    if ((created(f.getName(), madeThing) || f.getName().matches(DEED_TIME + "|" + deedTime)) && record.get(f.getName()) == null) {
                        record.put(f.getName(), f.getType() == long.class || f.getType() == Long.class ? (Object) System.currentTimeMillis() : now());
                    }
                    // a day they hold that is no creation time (DAY: viewDate, the day a child's day of admin/addPhiz is of): the day made
                    if (f.getType() == String.class && f.getName().matches(DAY) && !created(f.getName(), madeThing) && record.get(f.getName()) == null) {
                        record.put(f.getName(), now().substring(0, 10));
                    }
                    // sent no userId, whose it is where those items hold one beside a text user + a word (the comment's userId
                    // and userNickname): who asks, as the header of the app's Retrofit client names it
                    if (f.getName().equals("userId") && record.get("userId") == null && askedBy.get() != null && !askedBy.get().isEmpty()
                            && listedFields(read, 2).stream().anyMatch(g -> g.getType() == String.class && g.getName().matches("user[A-Z]\\w*"))) {
                        record.put("userId", askedBy.get());
                    }
                }
            }
            // a deed that opens or upgrades the thing whose id it is sent (openExperience, upgradedToFormal: mySchoolId)
            // steps up that thing's type in this service (schoolType): opened is at least 1, each upgrade one more
            for (Map.Entry<String, Object> e : STEPS.contains(verb) ? sent.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                if (e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey())) {
                    long was = typeIn(path, e.getKey(), e.getValue(), record);
                    record.put(typeOf(e.getKey()), verb.equals("open") ? Math.max(1, was) : was + 1);
                }
            }
            // a join made by another (a first word before it: agreeJoinSchool agreeing to the application of the id sent,
            // mobileJoin adding by phone) makes who joins a member: kept in the folder's member kind, what memberControl
            // lists and moveMember drops, with the name and phone of that user where known; a bare join (joinSchool) asks
            if (DEEDS.contains(verb)) {
                deedKinds.put(kind, verb);
            }
            // a push (or a write naming it after its verb: insetPushTheTemplate, a report sent) marks the child's record of the
            // service sent, in the fields the group's list reads (StudentListBean): a record holding a send state (type) whose
            // own id is an ...Id sent it lacks (admin/addPhiz's child, of the studentId) holding alike the others it holds
            // (classId): type 1 (已发送), pushWay 2 where only ids were sent (PushImg's imgIds: photos, getPicsSend), else 1,
            // a note's (the report's title and comments: getNoteSend); on the day it was done for, where one is known (PUSHED_ON):
            // that of a time sent (the report's), else of the things its entries name by id (the photos': their imgTime's)
            boolean push = verb.equals("push") || WRITE.contains(verb) && deedsAfterVerb.contains("push");
            java.util.Set<String> days = new java.util.TreeSet<>();
            for (Object v : push ? sent.values() : new ArrayList<>()) {
                if (dayOf(v) != null) {
                    days.add(dayOf(v));
                }
            }
            for (Object v : push && days.isEmpty() ? sent.values() : new ArrayList<>()) {
                List<Map<String, Object>> entries = parsed(v);
                for (Map<String, Object> listed : entries == null ? new ArrayList<Map<String, Object>>() : entries) {
                    Map<String, Object> listedThing = keptById("/" + serviceOf(path), listed.get("id"));
                    for (Map.Entry<String, Object> f : listedThing == null ? new java.util.HashSet<Map.Entry<String, Object>>() : listedThing.entrySet()) {
                        if (f.getKey().matches("[a-z]+Time") && !f.getKey().matches("(create|update)Time") && dayOf(f.getValue()) != null) {
                            days.add(dayOf(f.getValue()));
                        }
                    }
                }
            }
            int way = sent.keySet().stream().allMatch(f -> f.matches("[a-z]\\w*Ids?") || NOT_FILTERS.contains(f)) ? 2 : 1;
            for (Map.Entry<String, List<Map<String, Object>>> k : push ? records.entrySet() : new java.util.HashSet<Map.Entry<String, List<Map<String, Object>>>>()) {
                for (Map<String, Object> r : serviceOf(k.getKey()).equals(serviceOf(path)) ? k.getValue() : new ArrayList<Map<String, Object>>()) {
                    boolean child = sent.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey())
                            && !r.containsKey(e.getKey()) && plain(r.get("id")).equals(plain(e.getValue())));
                    if (child && sameIds(r, sent, NOT_FILTERS) && r.containsKey("type")) {
                        if (days.isEmpty()) {
                            r.put("type", 1);
                            r.put("pushWay", way);
                        } else {
                            Map<String, Object> on = r.get(PUSHED_ON) instanceof Map ? (Map<String, Object>) r.get(PUSHED_ON) : new java.util.TreeMap<>();
                            days.forEach(d -> on.put(d, way));
                            r.put(PUSHED_ON, on);
                        }
                    }
                }
            }
            if (verb.equals("join") && lower.startsWith("join")) {
                applications.add(kind);
                // (one to a thing, named by an ...Id sent, that keeps no review's 4 in a ...State joins at once, as the app
                // says of it, 成功加入机构: only a certified one takes applications, 成员审核)
                for (Map.Entry<String, Object> e : kept0 ? new java.util.HashSet<Map.Entry<String, Object>>() : sent.entrySet()) {
                    List<Map<String, Object>> things = e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey()) ? things("(?i)\\w*" + e.getKey(), null) : null;
                    for (Map<String, Object> t : things == null ? new ArrayList<Map<String, Object>>() : things) {
                        if (plain(t.get("id")).equals(plain(e.getValue())) && t.entrySet().stream().noneMatch(s -> s.getKey().matches("[a-z]+State") && plain(s.getValue()).equals("4"))) {
                            member(folderOf(path) + "/member", record);
                            records.get(kind).remove(record);
                        }
                    }
                }
            }
            if (verb.equals("join") && !lower.startsWith("join")) {
                member(folderOf(path) + "/member", record);
                if (kept0) {
                    record.put("auditTag", 1); // the application agreed to: audited (the audit list's 1 已同意)
                } else {
                    records.get(kind).remove(record); // kept as the member only (mobileJoin)
                }
            }
            // a create answers the new record's id also under its noun's name (createBatchRecord: batchRecordId)
            Map<String, Object> answered = record;
            if (verb.equals("create") && last.length() > verb.length()) {
                answered = new LinkedHashMap<>(record);
                answered.put(Character.toLowerCase(last.charAt(verb.length())) + last.substring(verb.length() + 1) + "Id", record.get("id"));
            }
            // an upload answers where the file is kept now; a write declared to answer a number, the record's id
            Object written = verb.equals("upload") && uploaded != null ? uploaded : answered;
            java.lang.reflect.Type declared = shapes.of(path);
            if (declared == Integer.class || declared == int.class || declared == Long.class || declared == long.class) {
                written = record.get("id");
            }
            return shaped(path, envelope(written), new ArrayList<>(Arrays.asList(record)), 1);
        }
        // a check whether a verb was done (live/isApply): answered 300 as done when a record holds all it sent, the
        // code also as msg, which its old callers compare ("300": signed up, the live room opens)
        if (verb.equals("is") && DEEDS.contains(nounOf(last).toLowerCase())) {
            for (Map<String, Object> r : kept) {
                if (holdsAll(r, sent)) {
                    Map<String, Object> done = refusal(300, "已存在");
                    done.put("msg", "300");
                    return done;
                }
            }
            // not done: 200 (立即报名 stays), its reason a text in success, which a caller refused shows (the live list's toast)
            Map<String, Object> notDone = envelope(new LinkedHashMap<>());
            notDone.put("success", "未完成");
            return notDone;
        }
        // is + its folder's name, a deed and a thing (authenticationSchool/isAuthenticationSchool), asked by who asks: 1 where a
        // thing of that name (a school, its own id held as mySchoolId) that the user made or is a member of keeps the review's
        // 4 in a ...State (certificationState: 已认证 as the app reads it; only the backend's review keeps it), else 0
        String folderName = folderOf(path).replaceFirst(".*/", "");
        if (verb.equals("is") && last.equalsIgnoreCase("is" + folderName) && sent.get("userId") != null) {
            String thing = folderName.replaceFirst(".*(?=[A-Z])", "");
            List<Map<String, Object>> things = things("[a-z]\\w*" + thing + "Id", null);
            boolean reviewed = false;
            for (Map<String, Object> t : things == null ? new ArrayList<Map<String, Object>>() : ofUser(things, plain(sent.get("userId")))) {
                reviewed |= t.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]+State") && plain(e.getValue()).equals("4"));
            }
            return envelope(reviewed ? 1 : 0);
        }
        // check + a thing + User (activityActivity/checkSchoolUser, sent who asks and the thing's ...Id: schoolId): 200 where
        // that user has a role of the thing's super user (that user, or an administrator of one of its groups: superRole),
        // the thing being the record of that id holding it as its own ...Id ending so (mySchoolId); else 300 (below)
        Map<String, Object> checked = verb.equals("check") && last.matches("check[A-Z]\\w*User") ? userById(sent.get("userId")) : null;
        Map<String, Object> who = checked == null ? null : new LinkedHashMap<>(checked);
        if (who != null) {
            who.put("phone", checked.get("mobile"));
        }
        for (Map.Entry<String, Object> e : checked == null ? new java.util.HashSet<Map.Entry<String, Object>>() : sent.entrySet()) {
            for (Map<String, Object> r : e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey())
                    ? records.values().stream().flatMap(List::stream).collect(java.util.stream.Collectors.toList()) : new ArrayList<Map<String, Object>>()) {
                for (String own : plain(r.get("id")).equals(plain(e.getValue())) ? r.keySet() : new java.util.HashSet<String>()) {
                    if (own.toLowerCase().endsWith(e.getKey().toLowerCase()) && plain(r.get(own)).equals(plain(r.get("id"))) && superRole(who, own, plain(r.get("id"))) > 0) {
                        return envelope(new LinkedHashMap<>());
                    }
                }
            }
        }
        // a deed and Check (live/attentionCheck after live/attention): 200 when a record of the deed holds all it sent,
        // which its callers read as done (已关注); else 300
        if (verb.equals("check")) {
            for (Map<String, Object> r : records.get(kind)) {
                if (holdsAll(r, sent)) {
                    return envelope(new LinkedHashMap<>());
                }
            }
            return refusal(300, "300");
        }
        // a search (a segment naming search: schoolNameAndAddressSearch) finds a text within a record's field
        Map<String, Object> asked = lower.contains("search") ? within(sent) : sent;
        // a read named for what is near (searchNearbySchool) is sent where who asks is (city, longitude, dimensions: the
        // app's latitude), not what to find: all the things, nearest first (distance)
        boolean near = READ.contains(verb) && last.matches("[a-z]+Near(by)?[A-Z]\\w*");
        asked = near ? new LinkedHashMap<>() : asked;
        if (READ.contains(verb) || WRITE.contains(verb)) {
            List<Map<String, Object>> found = READ.contains(verb) ? tookOrNot(inState(withNounValue(lessDealtWith(byOwnerId(kept, asked), path), path), path), path, sent) : byOwnerId(kept, asked);
            // a read whose noun begins with a word the records hold as is + that word (findGoodTake: isGood) lists those it is true of
            String word = nounOf(last).replaceFirst("^(.[a-z]*).*$", "$1");
            String quality = "is" + (word.isEmpty() ? "" : Character.toUpperCase(word.charAt(0)) + word.substring(1));
            if (READ.contains(verb) && found.stream().anyMatch(r -> r.get(quality) != null && plain(r.get(quality)).matches("true|false"))) {
                found = new ArrayList<>(found);
                found.removeIf(r -> !plain(r.get(quality)).equals("true"));
            }
            if (near) {
                found.sort(java.util.Comparator.comparingDouble(r -> distance(r, sent)));
            }
            // a number asked by the id of a thing kept in the folder, of which nothing is kept under the path's own
            // kind (tackActivity/getPlan, the plan of the template picked): the thing made from it (madeFrom), else that
            // thing's id, which the next screen asks by
            if (sent.get("id") != null && records.get(kind).isEmpty() && isNumber(itemsOf(path)) && keptById(folderOf(path), sent.get("id")) != null) {
                Map<String, Object> made = madeFrom(path, keptById(folderOf(path), sent.get("id")), sent);
                return shaped(path, envelope(idOf(made != null ? made : keptById(folderOf(path), sent.get("id")))), found, 0);
            }
            // the details of a thing asked by an id none of their own kind has: the record of that id kept in another
            // folder of the same service (activityActivity/findActivityDetails of a template;
            // details named for no thing, video/detail, read no other folder's)
            if (found.isEmpty() && sent.get("id") != null && kind.matches(".*/[^/]+details?$") && keptById(folderOf(folderOf(path)), sent.get("id")) != null) {
                found.add(keptById(folderOf(folderOf(path)), sent.get("id")));
            }
            int total = found.size();
            Object page = first(sent, PAGE_ASKED);
            Object size = first(sent, PAGE_SIZE);
            if (page != null && size != null) {
                try {
                    int n = Integer.parseInt(plain(size));
                    int from = Math.max(0, (Integer.parseInt(plain(page)) - 1) * n);
                    found = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + n, found.size())));
                } catch (NumberFormatException ignored) {
                    // not numbers: the whole list
                }
            }
            // a path that names nothing but what it reads by (findByYear, searchByUserSchool): one
            // answer, the latest record that agrees (empty when none)
            if (!verb.equals("list") && last.matches("[a-z]+By[A-Z].*")) {
                return withItemsKept(withThings(shaped(path, envelope(latest(found)), found, total), path, found, total), path, sent, false);
            }
            // a read declared to answer a number that names no count (albumComment/getAlbumInfo): the id of the
            // record it finds (the album whose comments are then asked by that id), 0 when none
            if (isNumber(shapes.of(path)) && !lower.matches(".*(count|num|total|size).*")) {
                return shaped(path, envelope(found.isEmpty() ? 0 : idOf(latest(found))), found, total);
            }
            // asked for one record by its own id, or for the details of one thing: that record itself (not one of a thing
            // the id names: admin/selectRecommendImg's one recommendation of the child sent, an item of its list)
            if (found.size() == 1 && (sent.get("id") != null && plain(found.get(0).get("id")).equals(plain(sent.get("id"))) || kind.matches(".*details?$"))) {
                return withNamed(path, shaped(path, envelope(found.get(0)), found, total), sent);
            }
            Map<String, Object> answer = envelope(found);
            answer.put("rows", found);
            answer.put("total", total);
            return adminsOf(besideData(withSteps(path, withNamed(path, shaped(path, answer, found, total), sent), sent), path, sent), path, sent, usersRead);
        }
        if (DELETE.contains(verb)) {
            List<String> ids = new ArrayList<>();
            for (Object id : Arrays.asList(sent.get("id"), sent.get("ids"))) {
                if (id != null) {
                    ids.addAll(Arrays.asList(String.valueOf(id).replaceAll("[\\[\\]\\s]", "").split(",")));
                }
            }
            // sent its noun's ...Id (deleteCustomComment's customCommentId): the record of that id, wherever in its folder kept
            records.forEach((k, v) -> v.removeIf(r -> sent.get(ownId) != null && (k + "/").startsWith(folderOf(path) + "/") && plain(r.get("id")).equals(plain(sent.get(ownId)))));
            // a path naming no noun (AppMySchool/delete), sent an ...Id ending in the last word of its folder's thing
            // (schoolId: a mySchool, the folder less App), drops that thing too
            String thing = nounOf(last).isEmpty() ? thingOfFolder(path).toLowerCase() : "";
            records.get(kind).removeIf(r -> sent.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]+Id") && !e.getKey().equals("userId")
                    && thing.endsWith(e.getKey().substring(0, e.getKey().length() - 2)) && plain(e.getValue()).equals(plain(r.get("id")))));
            records.get(kind).removeIf(r -> ids.contains(String.valueOf(r.get("id"))));
            for (String same : kindsOfThing(kind)) {
                records.get(same).removeIf(r -> ids.contains(String.valueOf(r.get("id"))));
            }
            // one that names no id but what it drops (exitSchool: mySchoolId; moveMember: userIds): the records
            // of the path's folder, and the entries of the lists they hold, that hold and agree with all it sent
            String folder = folderOf(path);
            // the entries of the lists the folder's records hold that an id sent names (emoticon/withdraw's
            // imgMsgIds: photos of a push record)
            List<String> listed = new ArrayList<>(ids);
            sent.forEach((key, value) -> listed.addAll(key.matches("[a-z]\\w*Ids") ? Arrays.asList(plain(value).replaceAll("[\\[\\]\\s]", "").split(",")) : new ArrayList<>()));
            // who exits is who asks (exitSchool: userId), as it drops only that user's records
            Map<String, Object> dropped = new LinkedHashMap<>(sent);
            if (verb.equals("exit") && sent.get("userId") != null) {
                dropped.put("userIds", sent.get("userId"));
            }
            for (Map.Entry<String, List<Map<String, Object>>> kindKept : records.entrySet()) {
                if (ids.isEmpty() && fieldsSent && (kindKept.getKey().equals(folder) || kindKept.getKey().startsWith(folder + "/"))) {
                    dropHolding(kindKept.getValue(), dropped);
                }
                // (and of a deed's records in the service: the photos of a push, admin/PushImg's imgIds, withdrawn)
                for (Map<String, Object> r : kindKept.getKey().equals(folder) || kindKept.getKey().startsWith(folder + "/")
                        || deedKinds.containsKey(kindKept.getKey()) && serviceOf(kindKept.getKey()).equals(serviceOf(path)) ? kindKept.getValue() : new ArrayList<Map<String, Object>>()) {
                    for (Object list : r.values()) {
                        if (list instanceof List) {
                            ((List<?>) list).removeIf(e -> e instanceof Map && listed.contains(plain(((Map<?, ?>) e).get("id"))));
                        }
                    }
                    // and of its texts that are such lists (adminMsg: delClassAdmin's adminIds)
                    r.replaceAll((k, text) -> parsed(text) != null && parsed(text).removeIf(e -> listed.contains(plain(e.get("id"))))
                            ? gson.toJson(parsed(text).stream().filter(e -> !listed.contains(plain(e.get("id")))).toArray()) : text);
                }
            }
            return shaped(path, envelope(new LinkedHashMap<>()), new ArrayList<>(), 0);
        }
        if (lower.contains("pay") || path.contains("/authCode/")) {
            return refusal(300, "未支付");
        }
        // a segment of no known verb that names a thing (memberControl, switchSchool): the latest record
        // of its kind that agrees, as a read would find it (empty data when none); one that sends no
        // more than who asks (aiHome): all the records of its kind
        if (!kept.isEmpty() && NOT_FILTERS.containsAll(sent.keySet())) {
            return shaped(path, envelope(new ArrayList<>(kept)), new ArrayList<>(kept), kept.size());
        }
        // a name of no verb of a thing and another (classAdmin), asked by the id of the first (classId): the entries of the
        // other (admin) that thing holds (see entries) as the items, each its ...Mobile as its phone, and in an object
        // named for the thing (aiClass) its record
        Matcher pair = Pattern.compile("^([a-z]+)([A-Z][a-z]+)$").matcher(last);
        // (not the thing's details: appOrder/orderDetail, asked by the order's own id, reads the order below)
        Map<String, Object> of = pair.matches() && !pair.group(2).matches("Details?") && sent.get(pair.group(1) + "Id") != null ? keptById("", sent.get(pair.group(1) + "Id")) : null;
        if (of != null && plain(of.get(pair.group(1) + "Id")).equals(plain(of.get("id"))) && !READ.contains(verb)) {
            List<Map<String, Object>> held = new ArrayList<>();
            for (Map<String, Object> e : entries(pair.group(1) + "Id", of.get("id"))) {
                Map<String, Object> one = new LinkedHashMap<>(sent);
                one.putAll(e);
                e.forEach((k, v) -> one.putAll(k.endsWith("Mobile") ? java.util.Collections.singletonMap("phone", v) : new LinkedHashMap<>()));
                held.addAll(e.keySet().stream().anyMatch(k -> k.startsWith(pair.group(2).toLowerCase())) ? Arrays.asList(one) : new ArrayList<>());
            }
            Map<String, Object> answer = shaped(path, envelope(new LinkedHashMap<>()), held, held.size());
            Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
            for (java.lang.reflect.Field f : fields(raw(shapes.of(path)))) {
                if (f.getName().toLowerCase().endsWith(pair.group(1)) && !f.getType().getName().startsWith("java.") && !f.getType().isPrimitive()) {
                    data.put(f.getName(), shapes.fit(of, f.getGenericType(), new ArrayList<>(Arrays.asList(of)), 1, url + "/files/"));
                }
            }
            answer.put("data", data);
            answer.put("success", data);
            return answer;
        }
        boolean dealt = kept.isEmpty();
        if (kept.isEmpty()) {
            kept = dealtWith(path);
        }
        List<Map<String, Object>> found = byOwnerId(kept, asked);
        // none agrees where the old caller tells none found by a code of its own (verification/qrcodeyanz: 314, 无相关信息)
        callers = callers == null ? new CallerShapes() : callers;
        if (found.isEmpty() && callers.noneCode(path) != null) {
            return refusal(callers.noneCode(path), String.valueOf(callers.noneCode(path)));
        }
        // where it tells by another that its deed was done already (qrcodeyanz: 315, 二维码已使用), the record found takes that
        // deed once: it keeps when, updateTime (a ticket checked, which verification/findnum lists: 核销时间; no other write's
        // updateTime marks it so); again, that code
        Integer done = found.isEmpty() ? null : callers.doneCode(path);
        if (done != null && took.contains(plain(latest(found).get("id")))) {
            return refusal(done, String.valueOf(done));
        }
        if (done != null) {
            took.add(plain(latest(found).get("id")));
            latest(found).put("updateTime", now());
        }
        // the thing an object of the answer is (schoolDetails): that object, not the items of its lists
        List<Map<String, Object>> listed = thingAsked && !found.isEmpty() && idOfThing(listsThing(shapes.of(path))) == null ? new ArrayList<>() : found;
        Map<String, Object> answer = shaped(path, envelope(latest(found)), listed, listed.size());
        answer = othersThing || memberOnly ? answer : withItemsKept(answer, path, sent, true); // of another's thing (above): its lists stay empty; a member's: those it administers
        answer = besideData(answer, path, sent);
        // the messages dealt with, one page: the page asked and the count of them (countNumber), as their list's reader pages by them
        if (dealt && !kept.isEmpty() && answer.get("data") instanceof Map) {
            Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
            for (java.lang.reflect.Field f : fields(raw(shapes.of(path)))) {
                if (f.getType() == int.class && (f.getName().equals("page") || f.getName().startsWith("count"))) {
                    data.put(f.getName(), f.getName().equals("page") ? (first(sent, "page") == null ? 1 : Integer.parseInt(plain(first(sent, "page")))) : listed.size());
                }
            }
            answer.put("data", data);
        }
        return answer;
    }

    /**
     * A list of ids beside the users read (school/adminList's aiAdminId, 修改AI超级管理员's chosen): those of them who administer
     * the thing of the ...Id sent, its maker and the super user chosen for it (changeSupAdmin's newUserId), each once.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> adminsOf(Map<String, Object> answer, String path, Map<String, Object> sent, boolean usersRead) {
        for (java.lang.reflect.Field f : usersRead && answer.get("data") instanceof Map ? fields(raw(shapes.of(path))) : new ArrayList<java.lang.reflect.Field>()) {
            List<Object> admins = new ArrayList<>();
            for (Map.Entry<String, Object> e : f.getName().matches("[a-z]\\w*Id") && itemClass(f.getGenericType()) != null && isNumber(itemClass(f.getGenericType())) ? sent.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                List<Map<String, Object>> things = e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey()) ? things(e.getKey(), null) : null;
                for (Map<String, Object> thing : things == null ? new ArrayList<Map<String, Object>>() : things) {
                    for (Object admin : plain(thing.get("id")).equals(plain(e.getValue())) ? Arrays.asList(thing.get("userId"), superIdOf(thing)) : new ArrayList<>()) {
                        admins.addAll(plain(admin).matches("\\d+") && !admins.contains(Long.parseLong(plain(admin))) ? Arrays.asList(Long.parseLong(plain(admin))) : new ArrayList<>());
                    }
                }
            }
            for (Object data : admins.isEmpty() ? new ArrayList<>() : Arrays.asList(answer.get("data"), answer.get("success"))) {
                ((Map<String, Object>) (data instanceof Map ? data : new LinkedHashMap<>())).put(f.getName(), admins);
            }
        }
        return answer;
    }

    /**
     * The records a read of a noun finds (admin/getPushWay: what admin/setPushWay kept) that lack a field of the noun's name
     * which the read's declared object has (pushWay): their value under that name, the one field they hold that the object
     * doesn't declare, who asks and ids aside (isAuto, as 推送方式 sends its 系统自动筛选).
     */
    private List<Map<String, Object>> withNounValue(List<Map<String, Object>> found, String path) {
        String noun = nounOf(lastSegment(path));
        Class<?> object = itemClass(shapes.of(path)) != null ? itemClass(shapes.of(path)) : raw(shapes.of(path));
        String name = noun.isEmpty() ? "" : Character.toLowerCase(noun.charAt(0)) + noun.substring(1);
        if (object == null || object.getName().startsWith("java.") || field(object, name) == null) {
            return found;
        }
        List<Map<String, Object>> valued = new ArrayList<>();
        for (Map<String, Object> r : found) {
            List<String> undeclared = new ArrayList<>();
            r.keySet().forEach(k -> undeclared.addAll(field(object, k) == null && !k.equals("id") && !NOT_FILTERS.contains(k)
                    && !k.matches("[a-z]\\w*Id") ? Arrays.asList(k) : new ArrayList<String>()));
            Map<String, Object> one = r;
            if (!r.containsKey(name) && undeclared.size() == 1) {
                one = new LinkedHashMap<>(r);
                one.put(name, r.get(undeclared.get(0)));
            }
            valued.add(one);
        }
        return valued;
    }

    /**
     * A field beside data in the declared answer named for a thing the folder keeps (quotaPackages' quotaMode, kept by
     * updateQuotaMode; find_organ_buy_coupons' link, the coupon page's address as the HuiPai server keeps it): that field
     * of the latest such record that agrees with what was sent; none kept, a number field named for a class of the app's
     * named constants (quotaMode: PhotoAnalyseQuotaMode's FREE 0, NOT_FREE 1, UNKNOWN -1) is the first of them, what a
     * school that has chosen none has.
     */
    private Map<String, Object> besideData(Map<String, Object> answer, String path, Map<String, Object> sent) {
        for (java.lang.reflect.Field f : raw(shapes.wholeOf(path)) == null ? new ArrayList<java.lang.reflect.Field>() : fields(raw(shapes.wholeOf(path)))) {
            Object kept = latest(agreeing(records.getOrDefault(folderOf(path) + "/" + f.getName().toLowerCase(), new ArrayList<>()), sent)).get(f.getName());
            kept = kept == null && isNumber(f.getType()) ? shapes.firstNamed(f.getName()) : kept;
            if (kept != null && !answer.containsKey(f.getName())) {
                answer.put(f.getName(), kept);
            }
        }
        return answer;
    }

    /**
     * A name of no verb that holds a deed (user/clickCertified: certified) whose old caller's object declares a field
     * named for a thing that deed keeps in the folder (RealNameBean's idCard: user/certifiedIDCard's) answers who asks's
     * latest record of that thing, its status 1 (done); null for any other path or when that user has none.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> deedDone(String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String verb = verbOf(last);
        callers = callers == null ? new CallerShapes() : callers;
        java.lang.reflect.Type parsed = callers.of(path);
        java.lang.reflect.Field inData = field(parsed instanceof Class ? (Class<?>) parsed : null, "data");
        if (inData == null || sent.get("userId") == null || WRITE.contains(verb) || READ.contains(verb) || DELETE.contains(verb)) {
            return null;
        }
        for (String deed : DEEDS) {
            for (String p : last.toLowerCase().contains(deed) ? callers.paths() : new java.util.HashSet<String>()) {
                String writer = p.startsWith("/") ? p : "/" + p;
                boolean named = fields(inData.getType()).stream().anyMatch(f -> kindOf(writer).endsWith("/" + f.getName().toLowerCase()));
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> r : named && verbOf(lastSegment(writer)).equals(deed) && folderOf(writer).equals(folderOf(path))
                        ? records.getOrDefault(kindOf(writer), new ArrayList<>()) : new ArrayList<Map<String, Object>>()) {
                    if (plain(r.get("userId")).equals(plain(sent.get("userId")))) {
                        mine.add(r);
                    }
                }
                if (!mine.isEmpty() && field(inData.getType(), "status") != null) {
                    Map<String, Object> answer = shaped(path, envelope(latest(mine)), mine, mine.size());
                    Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
                    data.put("status", 1);
                    answer.put("data", data);
                    return answer;
                }
            }
        }
        return null;
    }

    /**
     * A deed named for a state (STATES) done to a thing by its own id under the deed's noun + Id (releasePublish,
     * stopPublish, sent publishId: the job ad publish/saveRecruitment.app kept, which holds its id so and the tag):
     * sets the thing's tag named for that noun (publishTag) to the state, and answers the thing; a segment naming such a
     * tag itself (upMorePublishTag) sets it so for each thing whose id is sent (a list: 一键发布). Null for another path.
     */
    private Map<String, Object> stateSet(String path, Map<String, Object> sent) {
        // a segment naming the tag of a state (upMorePublishTag: publishTag), sent the things' ids under the state's
        // Id (publishId, several as "12,15,": 待发布's 一键发布): each thing's tag to that state (published 1)
        Matcher named = Pattern.compile("^[a-z]\\w*?([A-Z][a-z]+)Tag$").matcher(lastSegment(path));
        String state = named.matches() ? named.group(1).toLowerCase() : "-";
        List<String> ids = Arrays.asList(plain(sent.get(state + "Id")).split("\\s*,\\s*"));
        List<Map<String, Object>> tagged = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> kind : STATES.containsKey(state) && sent.get(state + "Id") != null ? records.entrySet() : new java.util.HashSet<Map.Entry<String, List<Map<String, Object>>>>()) {
            for (Map<String, Object> r : serviceOf(kind.getKey()).equals(serviceOf(path)) ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                if (ids.contains(plain(r.get("id"))) && plain(r.get(state + "Id")).equals(plain(r.get("id"))) && r.containsKey(state + "Tag")) {
                    r.put(state + "Tag", STATES.get(state));
                    writtenAt.put(r, lastId);
                    tagged.add(r);
                }
            }
        }
        if (!tagged.isEmpty()) {
            return envelope(tagged);
        }
        Matcher deed = Pattern.compile("^([a-z]+)([A-Z]\\w*)$").matcher(lastSegment(path));
        String noun = deed.matches() && STATES.containsKey(deed.group(1)) ? Character.toLowerCase(deed.group(2).charAt(0)) + deed.group(2).substring(1) : "-";
        Object id = sent.get(noun + "Id");
        for (Map.Entry<String, List<Map<String, Object>>> kind : id == null ? new java.util.HashSet<Map.Entry<String, List<Map<String, Object>>>>() : records.entrySet()) {
            for (Map<String, Object> r : serviceOf(kind.getKey()).equals(serviceOf(path)) ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                if (plain(r.get("id")).equals(plain(id)) && plain(r.get(noun + "Id")).equals(plain(id)) && r.containsKey(noun + "Tag")) {
                    r.put(noun + "Tag", STATES.get(deed.group(1)));
                    writtenAt.put(r, lastId);
                    return envelope(r);
                }
            }
        }
        // a deed of a verb the stand-in doesn't know and a noun (remindPush), sent the id of a record of its folder holding a
        // status named for that noun (pushStatus, 1: the deed still to do, which 提醒 offers): done, the status 0, as its
        // caller marks the row (PushFeedbackActivity.sendMsgSuccess), not offered again
        Matcher done = Pattern.compile("^([a-z]+)([A-Z][a-z]+)$").matcher(lastSegment(path));
        String verb = done.matches() ? done.group(1) : "-";
        Map<String, Object> record = !WRITE.contains(verb) && !READ.contains(verb) && !DELETE.contains(verb) && !STATES.containsKey(verb)
                && !UNDOES.containsKey(verb) && sent.get("id") != null ? keptById(folderOf(path), sent.get("id")) : null;
        String status = done.matches() ? done.group(2).toLowerCase() + "Status" : "-";
        if (record != null && record.containsKey(status)) {
            record.put(status, 0);
            writtenAt.put(record, lastId);
            return envelope(record);
        }
        return null;
    }

    /**
     * A step of a count (add or sub + a thing + Count or Num: the cart's addGoodsCount, subGoodsCount), sent who asks and
     * a thing's ...Id or ...id (pid): the records of the folder holding all that was sent (the cart's row of that pid), their
     * count (a ...Num or ...Count) beginning with the word of that id (proNum, not shareNum) one more, or one less. Null else.
     */
    private Map<String, Object> countStepped(String path, Map<String, Object> sent) {
        Matcher step = Pattern.compile("^(add|sub)[A-Z]\\w*(Count|Num)$").matcher(lastSegment(path));
        String words = String.join("|", sent.keySet().stream().filter(k -> k.matches("[a-z]+(Id|id)")).map(k -> k.substring(0, k.length() - 2)).toArray(String[]::new));
        Map<String, Object> stepped = null;
        for (Map.Entry<String, List<Map<String, Object>>> kind : step.matches() && !words.isEmpty() ? records.entrySet() : new java.util.HashSet<Map.Entry<String, List<Map<String, Object>>>>()) {
            for (Map<String, Object> r : (kind.getKey() + "/").startsWith(folderOf(path) + "/") ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                for (String count : holdsAll(r, sent) ? new ArrayList<>(r.keySet()) : new ArrayList<String>()) {
                    if (count.matches("(" + words + ")[a-z]*(Num|Count)") && plain(r.get(count)).matches("-?\\d+")) {
                        long n = Long.parseLong(plain(r.get(count))) + (step.group(1).equals("add") ? 1 : -1);
                        r.put(count, r.get(count) instanceof String ? String.valueOf(n) : (Object) n);
                        writtenAt.put(r, lastId);
                        stepped = r;
                    }
                }
            }
        }
        return stepped == null ? null : envelope(stepped);
    }

    /**
     * The money a user holds in a folder (accountMoney of the record reAccount/myAccount reads, which the backend's own
     * accounting keeps): a deed taking some out, of who and withdraw (userWithdrawal, sent the amount tMoney and the card's
     * bankCardId), asks the pay password that user set (see payPassword), else is refused 306 支付密码错误, and 300 余额不足
     * for more than is held; else it lowers the money held by the amount and is kept, its password aside, with the
     * balance left (balance), when (createTime) and what the thing of an ...Id sent holds (the card setBankCard kept: its
     * bankName and number), as it answers. The details of the folder's deeds (a write verb and Details only:
     * changeDetails, 零钱明细), as their history (history + a word: historyTrading, 提现记录), list who asks's deeds so
     * kept, the latest first. Null for any other path.
     */
    private Map<String, Object> moneyDeed(String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String folder = folderOf(path);
        Object user = sent.get("userId");
        // (and their history, history + a word: historyTrading, 提现记录)
        if (user != null && (last.matches("[a-z]+Details?") && WRITE.contains(verbOf(last)) || last.matches("history[A-Z]\\w*"))) {
            List<Map<String, Object>> deeds = new ArrayList<>();
            records.forEach((kind, ofKind) -> ofKind.forEach(r -> deeds.addAll(kind.startsWith(folder + "/") && r.containsKey("balance")
                    && plain(r.get("userId")).equals(plain(user)) ? Arrays.asList(r) : new ArrayList<>())));
            deeds.sort((a, b) -> Long.compare(idOf(b), idOf(a)));
            int size = Integer.parseInt(plain(first(sent, "pageSize", "size", "rows", "limit") == null ? deeds.size() + 1 : first(sent, "pageSize", "size", "rows", "limit")));
            int from = Math.max(0, (Integer.parseInt(plain(first(sent, "currentPage", "pageNum", "page") == null ? 1 : first(sent, "currentPage", "pageNum", "page"))) - 1) * size);
            List<Map<String, Object>> page = new ArrayList<>(deeds.subList(Math.min(from, deeds.size()), Math.min(from + size, deeds.size())));
            return shaped(path, envelope(page), page, deeds.size());
        }
        String amount = sent.keySet().stream().filter(k -> k.matches("[a-z]\\w*Money") && plain(sent.get(k)).matches("\\d+(\\.\\d+)?")).findFirst().orElse(null);
        if (user == null || amount == null || !last.matches("[a-z]+Withdraw\\w*")) {
            return null;
        }
        String set = payPassword(user);
        String given = plain(sent.get("password"));
        if (set == null || !set.equals(given) && !set.equalsIgnoreCase(md5(given))) {
            return refusal(306, "支付密码错误");
        }
        // the money held: the latest record of who asks, of another kind of the folder, holding a ...Money number
        Map<String, Object> holder = null;
        String held = null;
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            for (Map<String, Object> r : kind.getKey().startsWith(folder + "/") && !kind.getKey().equals(kindOf(path)) ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                for (String k : plain(r.get("userId")).equals(plain(user)) ? r.keySet() : new java.util.HashSet<String>()) {
                    if (k.matches("[a-z]+Money") && plain(r.get(k)).matches("-?\\d+(\\.\\d+)?") && (holder == null || idOf(r) > idOf(holder))) {
                        holder = r;
                        held = k;
                    }
                }
            }
        }
        double taken = Double.parseDouble(plain(sent.get(amount)));
        double has = holder == null ? 0 : Double.parseDouble(plain(holder.get(held)));
        if (taken > has) {
            return refusal(300, "余额不足");
        }
        holder.put(held, has - taken);
        Map<String, Object> deed = new LinkedHashMap<>(sent);
        deed.remove("password");
        deed.put("id", ++lastId);
        sent.forEach((k, v) -> (k.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(k) ? heldBy(k, v) : new LinkedHashMap<String, Object>()).forEach(deed::putIfAbsent));
        deed.remove("token");
        deed.put("balance", has - taken);
        deed.put("createTime", now());
        records.computeIfAbsent(kindOf(path), k -> new ArrayList<>()).add(deed);
        writtenAt.put(deed, lastId);
        writtenAt.put(holder, lastId);
        return shaped(path, envelope(deed), new ArrayList<>(Arrays.asList(deed)), 1);
    }

    /**
     * A deed undoing a sign-up (UNDOES: cancelRegistration, refundMoney), sent the sign-up's ...Id (joinId): the entries
     * of the lists the service's records hold that are it (their own id: findSignDetails' joinList) leave those lists,
     * the numbers beside such a list lowered by it (signMap's signNumber, 报名人数, by its joinNumber, else by one);
     * those that name it by that ...Id (selectJoinListByOrder's applicantsList) hold the deed's tag (see below); a
     * record whose list held one counts it in its numbers
     * named for the deed (cancelPeople, refundPeople: one more; refundMoney: the entry's money more); and it is kept, its
     * entries' fields together with the holder's activityId, under the tag of the folder's record read (refundTag, UNDOES).
     * That read, the deed's word + Record (refundRecord), lists those kept that agree with what it sends (activityId,
     * refundTag), a page of them. Null for any other path.
     */
    private Map<String, Object> undone(String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String deed = last.replaceFirst("^([a-z]+).*$", "$1");
        String tag = null;
        callers = callers == null ? new CallerShapes() : callers;
        for (String p : UNDOES.containsKey(deed) ? callers.paths() : new java.util.HashSet<String>()) {
            String word = lastSegment(p).replaceFirst("Record$", "");
            tag = UNDOES.containsKey(word) && !word.equals(lastSegment(p)) && folderOf(p.startsWith("/") ? p : "/" + p).equals(folderOf(path)) ? word + "Tag" : tag;
        }
        if (tag == null) {
            return null;
        }
        if (last.equals(deed + "Record")) {
            List<Map<String, Object>> kept = new ArrayList<>();
            String named = tag;
            records.forEach((kind, ofKind) -> kept.addAll(kind.startsWith(folderOf(path) + "/") ? ofKind.stream().filter(r -> r.containsKey(named))
                    .collect(java.util.stream.Collectors.toList()) : new ArrayList<>()));
            List<Map<String, Object>> found = agreeing(kept, sent);
            int size = Integer.parseInt(plain(first(sent, "pageSize", "size", "rows") == null ? found.size() + 1 : first(sent, "pageSize", "size", "rows")));
            int from = Math.max(0, (Integer.parseInt(plain(first(sent, "currentPage", "pageNum", "page") == null ? 1 : first(sent, "currentPage", "pageNum", "page"))) - 1) * size);
            List<Map<String, Object>> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
            return shaped(path, envelope(page), page, found.size());
        }
        String idName = sent.keySet().stream().filter(k -> k.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(k)).findFirst().orElse(null);
        if (idName == null) {
            return null;
        }
        Map<String, Object> kept = new LinkedHashMap<>();
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            for (Map<String, Object> r : serviceOf(kind.getKey()).equals(serviceOf(path)) ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                List<Map<String, Object>> out = new ArrayList<>();
                takeOut(r, idName, plain(sent.get(idName)), tag, UNDOES.get(deed), out);
                for (Map<String, Object> entry : out) {
                    entry.forEach(kept::putIfAbsent);
                    kept.putIfAbsent("activityId", r.get("activityId"));
                    for (String count : new ArrayList<>(r.keySet())) {
                        String money = entry.keySet().stream().filter(k -> k.matches("[a-z]\\w*Money")).findFirst().orElse(null);
                        if (count.equals(deed + "People")) {
                            r.put(count, Long.parseLong(plain(r.get(count))) + 1);
                        } else if (count.equals(deed + "Money") && money != null) {
                            r.put(count, Double.parseDouble(plain(r.get(count))) + Double.parseDouble(plain(entry.get(money))));
                        }
                    }
                }
            }
        }
        kept.remove("id");
        kept.put(idName, sent.get(idName));
        kept.put(tag, UNDOES.get(deed));
        kept.put("id", ++lastId);
        records.computeIfAbsent(kindOf(path), k -> new ArrayList<>()).add(kept);
        writtenAt.put(kept, lastId);
        return envelope(kept);
    }

    /**
     * Of the entries of the lists the value holds, at any depth: takes out those whose own id is the id (the numbers
     * beside such a list lowered by the entry's number, else one: signNumber by joinNumber), and tags those naming it by
     * idName (an order's applicant, joinId: its refundTag); adds both to out.
     */
    @SuppressWarnings("unchecked")
    private static void takeOut(Object value, String idName, String id, String tag, String state, List<Map<String, Object>> out) {
        if (value instanceof List) {
            ((List<Object>) value).removeIf(e -> {
                boolean own = e instanceof Map && plain(((Map<?, ?>) e).get("id")).equals(id);
                if (own || e instanceof Map && plain(((Map<?, ?>) e).get(idName)).equals(id)) {
                    out.add((Map<String, Object>) e);
                }
                if (!own && e instanceof Map && plain(((Map<?, ?>) e).get(idName)).equals(id)) {
                    ((Map<String, Object>) e).put(tag, state);
                }
                return own;
            });
        }
        for (Object inner : value instanceof Map ? new ArrayList<Object>(((Map<?, ?>) value).values()) : value instanceof List ? (List<?>) value : new ArrayList<>()) {
            int before = out.size();
            int held = inner instanceof List ? ((List<?>) inner).size() : 0;
            takeOut(inner, idName, id, tag, state, out);
            // one taken out of a list the object holds: its numbers beside that list (signMap's signNumber, 报名人数) each
            // lose the entry's number (joinNumber, the people it signed up), else one
            for (Map<String, Object> taken : value instanceof Map && inner instanceof List && ((List<?>) inner).size() < held
                    ? out.subList(before, out.size()) : new ArrayList<Map<String, Object>>()) {
                String number = taken.keySet().stream().filter(k -> k.matches("[a-z]\\w*Number") && plain(taken.get(k)).matches("\\d+")).findFirst().orElse(null);
                ((Map<String, Object>) value).replaceAll((k, v) -> plain(taken.get("id")).equals(id) && k.matches("[a-z]\\w*Number") && plain(v).matches("\\d+")
                        ? Math.max(0, Long.parseLong(plain(v)) - (number == null ? 1 : Long.parseLong(plain(taken.get(number))))) : v);
            }
        }
    }

    /**
     * The pay password a user set: the latest text that user keeps in a field naming a pay or security password
     * (payPwd of user/setPay and user/updatePwd, securityPassword of AppPaySecurity/save), or a new password kept by a
     * path naming pay or security (AppPaySecurity/update's newPassword); null when none.
     */
    private String payPassword(Object user) {
        String set = null;
        long at = -1;
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            for (Map<String, Object> r : kind.getValue()) {
                for (Map.Entry<String, Object> e : plain(r.get("userId")).equals(plain(user)) ? r.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                    boolean pay = e.getKey().matches("(?i)(pay|security)\\w*(pwd|password)")
                            || e.getKey().equals("newPassword") && kind.getKey().matches("(?i).*(pay|security).*");
                    if (pay && writtenAt.getOrDefault(r, idOf(r)) >= at) {
                        set = plain(e.getValue());
                        at = writtenAt.getOrDefault(r, idOf(r));
                    }
                }
            }
        }
        return set;
    }

    /** The MD5 of a text, as 32 hex digits in lower case (the app's MD5Utils). */
    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Read in a folder where an old caller tells by a code that a deed was done already (verification/qrcodeyanz: 315), sent
     * a type the records lack (verification/findnum): 1 those the deed took (验票记录, the tickets checked), 2 those it
     * didn't (未到名单), as a publishTag counts 1 done and 2 not; any other type, all found.
     */
    private List<Map<String, Object>> tookOrNot(List<Map<String, Object>> found, String path, Map<String, Object> sent) {
        String type = plain(sent.get("type"));
        callers = callers == null ? new CallerShapes() : callers;
        if (!type.matches("[12]") || found.stream().anyMatch(r -> r.containsKey("type"))
                || callers.paths().stream().noneMatch(p -> folderOf(p).equals(folderOf(path)) && callers.doneCode(p) != null)) {
            return found;
        }
        DeclaredShapes.whole.set(found.size());
        List<Map<String, Object>> in = new ArrayList<>(found);
        in.removeIf(r -> took.contains(plain(r.get("id"))) != type.equals("1"));
        return in;
    }

    /**
     * Of things holding the tag the app's state deeds set (publishTag: releasePublish, stopPublish), those in the state
     * a read names: a deed (findRelease) its state, released; Not + a deed (findNotRelease) none of the states, as kept
     * by 保存 (2); History (findHistoryOfHiring) the stopped. Any other read: all found.
     */
    private List<Map<String, Object>> inState(List<Map<String, Object>> found, String path) {
        String noun = nounOf(lastSegment(path));
        String state = noun.startsWith("History") ? STATES.get("stop") : null;
        boolean not = false;
        for (Map.Entry<String, String> s : STATES.entrySet()) {
            String word = Character.toUpperCase(s.getKey().charAt(0)) + s.getKey().substring(1);
            state = noun.equals(word) ? s.getValue() : state;
            not |= noun.equals("Not" + word);
        }
        callers = callers == null ? new CallerShapes() : callers;
        String tag = null;
        for (String p : state != null || not ? callers.paths() : new java.util.HashSet<String>()) {
            Matcher deed = Pattern.compile("^([a-z]+)([A-Z]\\w*)$").matcher(lastSegment("/" + p));
            tag = deed.matches() && STATES.containsKey(deed.group(1)) && serviceOf("/" + p).equals(serviceOf(path))
                    ? Character.toLowerCase(deed.group(2).charAt(0)) + deed.group(2).substring(1) + "Tag" : tag;
        }
        String named = tag;
        if (tag == null || found.stream().noneMatch(r -> r.containsKey(named))) {
            return found;
        }
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> r : found) {
            String held = plain(r.get(tag));
            if (held.equals(state) || not && r.containsKey(tag) && !STATES.containsValue(held)) {
                in.add(r);
            }
        }
        return in;
    }

    /**
     * Records read that others of the service name by the id of a word of the read's noun (an attendance message of
     * getClokingInMessageFrom, named by messageId: its handlings) hold in their ...Id texts (resourceFatherId: the
     * children it is about; not its userId) none of the ids those others hold in an ...Id field the record lacks (studentId): empty
     * once each is dealt with, which the app reads as handled (此消息已经处理完成).
     */
    private List<Map<String, Object>> lessDealtWith(List<Map<String, Object>> found, String path) {
        List<String> naming = new ArrayList<>();
        for (String word : nounOf(lastSegment(path)).split("(?=[A-Z])")) {
            naming.add(word.toLowerCase() + "Id");
        }
        List<Map<String, Object>> less = new ArrayList<>();
        for (Map<String, Object> r : found) {
            Map<String, Object> copy = new LinkedHashMap<>(r);
            records.forEach((kind, ofKind) -> {
                for (Map<String, Object> other : serviceOf(kind).equals(serviceOf(path)) ? ofKind : new ArrayList<Map<String, Object>>()) {
                    for (String name : naming) {
                        if (r.get("id") == null || r.containsKey(name) || !plain(other.get(name)).equals(plain(r.get("id")))) {
                            continue;
                        }
                        other.forEach((k, v) -> copy.replaceAll((field, text) -> k.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(k) && !r.containsKey(k)
                                && !naming.contains(k) && !plain(v).equals(plain(other.get("id"))) && field.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(field) && text instanceof String && !plain(text).equals(plain(r.get("id")))
                                ? String.join(",", Arrays.stream(((String) text).split(",")).filter(id -> !id.equals(plain(v))).toArray(String[]::new)) : text));
                    }
                }
            });
            less.add(copy);
        }
        return less;
    }

    /**
     * A name of no verb that starts with a thing (messageClokingProcessing: the messages dealt with), none kept under it,
     * whose items hold a list of another thing (studentList): the records of the service that its other records name
     * by that thing's id (messageId: the attendance messages savaStudentCheckingIn and sendClockingInMessage kept the
     * handling of), each holding in that list those records, one for each of the other thing (studentId), merged
     * (latest last); an xName the item lacks (className) is that of a record of the service holding its xId (classId);
     * of a list entry, a flag is + a word (isSendToSchoolMessage) is 1 where it holds a field of that word (sendTime),
     * an xStatus it lacks (clokingStatus) is its one ...State (checkingInState), and a time it lacks (toSchoolTime) that
     * of the child's clock-in (arriveSchoolTime), else empty.
     */
    private List<Map<String, Object>> dealtWith(String path) {
        String thing = lastSegment(path).replaceFirst("^([a-z]+).*$", "$1") + "Id";
        java.lang.reflect.Field inner = null;
        Class<?> item = null;
        for (java.lang.reflect.Field f : fields(raw(shapes.of(path)))) {
            for (java.lang.reflect.Field g : itemClass(f.getGenericType()) == null ? new ArrayList<java.lang.reflect.Field>() : fields(itemClass(f.getGenericType()))) {
                if (itemClass(g.getGenericType()) != null && !itemClass(g.getGenericType()).getName().startsWith("java.")) {
                    inner = g;
                    item = itemClass(f.getGenericType());
                }
            }
        }
        List<Map<String, Object>> dealt = new ArrayList<>();
        if (inner == null || lastSegment(path).equals(thing.replaceFirst("Id$", ""))) {
            return dealt;
        }
        String other = inner.getName().replaceFirst("(List|s)$", "") + "Id";
        List<Map<String, Object>> ofService = new ArrayList<>();
        records.forEach((kind, ofKind) -> ofService.addAll(serviceOf(kind).equals(serviceOf(path)) ? ofKind : new ArrayList<>()));
        ofService.sort((a, b) -> Long.compare(idOf(a), idOf(b)));
        Map<String, Map<String, Map<String, Object>>> naming = new LinkedHashMap<>();
        for (Map<String, Object> r : ofService) {
            if (r.get(thing) != null && r.get(other) != null) {
                naming.computeIfAbsent(plain(r.get(thing)), k -> new LinkedHashMap<>()).computeIfAbsent(plain(r.get(other)), k -> new LinkedHashMap<>()).putAll(r);
            }
        }
        for (Map<String, Object> r : ofService) {
            Map<String, Map<String, Object>> entries = naming.get(plain(r.get("id")));
            if (entries == null) {
                continue;
            }
            Map<String, Object> one = new LinkedHashMap<>(r);
            for (java.lang.reflect.Field f : fields(item)) {
                String id = f.getName().replaceFirst("Name$", "Id");
                for (Map<String, Object> holding : one.containsKey(f.getName()) || r.get(id) == null ? new ArrayList<Map<String, Object>>() : ofService) {
                    if (holding.get(f.getName()) != null && plain(holding.get(id)).equals(plain(r.get(id)))) {
                        one.put(f.getName(), holding.get(f.getName()));
                    }
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            Class<?> entryClass = itemClass(inner.getGenericType());
            for (Map<String, Object> entry : entries.values()) {
                Map<String, Object> e = new LinkedHashMap<>(entry);
                for (java.lang.reflect.Field f : fields(itemClass(inner.getGenericType()))) {
                    String word = f.getName().replaceFirst("^is([A-Z][a-z]+).*$", "$1").toLowerCase();
                    if (f.getName().matches("is[A-Z].*") && !e.containsKey(f.getName())) {
                        e.put(f.getName(), entry.keySet().stream().anyMatch(k -> k.startsWith(word)) ? 1 : 0);
                    }
                    // a time it lacks (toSchoolTime) is that of the latest record kept for the same child (the clock-in, by
                    // its studnetId) of its name or, for the first the entry declares so ending (to before leave), one not
                    // declared ending in its last two words (arriveSchoolTime), else none: not another deed's (sendTime)
                    String ending = f.getName().replaceFirst("^.*?(?=[A-Z][a-z]+Time$)", "");
                    boolean first = fields(entryClass).stream().filter(g -> g.getName().endsWith(ending)).findFirst().get().getName().equals(f.getName());
                    for (Map<String, Object> clock : f.getName().matches("[a-z]+[A-Z][a-z]+Time") && !e.containsKey(f.getName()) ? ofService : new ArrayList<Map<String, Object>>()) {
                        e.putIfAbsent(f.getName(), "");
                        for (String k : clock.get(thing) == null ? clock.keySet() : new java.util.HashSet<String>()) {
                            if (k.startsWith(other.substring(0, 4)) && k.endsWith("Id") && plain(clock.get(k)).equals(plain(entry.get(other)))) {
                                clock.forEach((t, v) -> e.put(f.getName(), (t.equals(f.getName()) || first && t.endsWith(ending) && field(entryClass, t) == null)
                                        && !plain(v).isEmpty() ? v : e.get(f.getName())));
                            }
                        }
                    }
                    for (String k : f.getName().endsWith("Status") && !e.containsKey(f.getName()) ? entry.keySet() : new java.util.HashSet<String>()) {
                        if (k.endsWith("State")) {
                            e.put(f.getName(), entry.get(k));
                        }
                    }
                }
                list.add(e);
            }
            one.put(inner.getName(), shapes.fit(null, inner.getGenericType(), list, list.size(), url + "/files/"));
            dealt.add(one);
        }
        return dealt;
    }

    /**
     * An old caller's flags of who asks named for a word and Message (the wallet's reAccount/myAccount realMessage) are 1
     * once that user keeps in the service a record holding a field of that word (userRealname, sent to user/certifiedIDCard)
     * or of its short form, a word of the field's name whose letters the word holds in order from its first (payPwd's Pwd,
     * sent to user/setPay, for passwordMessage); a text user + a word that the answer's object lacks (findAllBankList's
     * userName) is that user's field in the service that begins with user and ends in that word (userRealname).
     */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> withFlags(Map<String, Object> answer, String path, Map<String, Object> sent) {
        java.lang.reflect.Type parsed = callers == null ? null : callers.of(path);
        java.lang.reflect.Field inData = field(parsed instanceof Class ? (Class<?>) parsed : null, "data");
        if (inData == null || !(answer.get("data") instanceof Map) || sent.get("userId") == null) {
            return answer;
        }
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
        for (java.lang.reflect.Field f : fields(inData.getType())) {
            String word = f.getName().replaceFirst("^([a-z]+)Message$", "$1");
            String ending = f.getName().replaceFirst("^user(?=[A-Z])", "").toLowerCase();
            boolean flag = f.getType() == int.class && !word.equals(f.getName());
            boolean text = f.getType() == String.class && !ending.equals(f.getName().toLowerCase()) && "".equals(String.valueOf(data.getOrDefault(f.getName(), "")));
            for (Map.Entry<String, List<Map<String, Object>>> kind : flag || text ? records.entrySet()
                    : new java.util.HashSet<Map.Entry<String, List<Map<String, Object>>>>()) {
                for (Map<String, Object> r : serviceOf(kind.getKey()).equals(serviceOf(path)) ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                    if (!plain(r.get("userId")).equals(plain(sent.get("userId")))) {
                        continue;
                    }
                    if (flag && r.keySet().stream().anyMatch(k -> k.toLowerCase().contains(word)
                            || Arrays.stream(k.split("(?<=[a-z0-9])(?=[A-Z])")).anyMatch(w -> w.length() > 2 && word.matches("(?i)" + String.join(".*", w.split("")) + ".*")))) {
                        data.put(f.getName(), 1);
                    }
                    for (Map.Entry<String, Object> e : text ? r.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                        if (e.getKey().matches("user[A-Z]\\w*") && !e.getKey().equals(f.getName()) && e.getKey().toLowerCase().endsWith(ending) && e.getValue() instanceof String) {
                            data.put(f.getName(), e.getValue());
                        }
                    }
                }
            }
        }
        answer.put("data", data);
        return answer;
    }

    /**
     * An object answered (switchSchool's) whose list of items stays empty (userInvite1s, of HomeMemberEntity) holds
     * the records of that service that another read declared to answer those items lists (memberControl: the
     * folder's members) that agree with what was sent (mySchoolId); none there, a list named for a thing (activityVoList)
     * holds that thing's records wherever kept (those holding their own id as activityId: the campaigns addActivity kept)
     * that agree with what was sent, an xId sent they lack read as their field of the same thing (mySchoolId as
     * activitySchoolId), those holding no such field none of that thing's (the platform's trainings, school/saveActivity's,
     * are no campaign of the institution); of several lists named for one thing, the first (activityVoList1 stays empty).
     * An object read by what it is asked by (searchByUserSchool) holds in such a list only the records of the other read
     * (conferenceList and meetingList, of HomeActionEntity: the trainings school/searchActivity lists), not of a thing.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> withItemsKept(Map<String, Object> answer, String path, Map<String, Object> sent, boolean ofThings) {
        java.lang.reflect.Type declared = shapes.of(path);
        if (!(answer.get("data") instanceof Map) || raw(declared) == null) {
            return answer;
        }
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
        java.util.Set<String> named = new java.util.HashSet<>();
        for (java.lang.reflect.Field f : fields(raw(declared))) {
            // (an object the answer lacks, of a class another read answers as its items: the latest of them, below)
            boolean one = data.get(f.getName()) == null && !f.getType().isPrimitive() && !f.getType().getName().startsWith("java.");
            Class<?> item = one ? f.getType() : itemClass(f.getGenericType());
            if (item == null || !one && (!(data.get(f.getName()) instanceof List) || !((List<?>) data.get(f.getName())).isEmpty())) {
                continue;
            }
            java.util.Set<String> kinds = new java.util.LinkedHashSet<>();
            for (String other : shapes.answering(item)) {
                kinds.add(kindOf("/" + serviceOf(path) + "/" + other));
            }
            kinds.remove(kindOf(path));
            List<Map<String, Object>> found = new ArrayList<>();
            for (String other : kinds) {
                // (the folder's members, sent a thing's ...Id: that thing's users, its maker among them)
                boolean members = other.equals(folderOf(path) + "/member") && sent.keySet().stream().anyMatch(k -> k.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(k));
                found.addAll(agreeing(members ? usersOf(sent, item) : records.getOrDefault(other, new ArrayList<>()), sent));
            }
            if (one) {
                if (!found.isEmpty() && !kinds.isEmpty()) {
                    data.put(f.getName(), shapes.fit(null, f.getGenericType(), new ArrayList<>(Arrays.asList(latest(found))), 1, url + "/files/"));
                }
                continue;
            }
            String thing = f.getName().replaceFirst("(Vo)?List\\d*$", "");
            for (Map<String, Object> r : ofThings && found.isEmpty() && !thing.equals(f.getName()) && named.add(thing) && things(thing + "Id", null) != null
                    ? things(thing + "Id", null) : new ArrayList<Map<String, Object>>()) {
                if (!sent.keySet().stream().filter(k -> k.matches("[a-z]+[A-Z]\\w*Id") && !NOT_FILTERS.contains(k))
                        .allMatch(k -> r.keySet().stream().anyMatch(own -> own.endsWith(k.replaceFirst("^[a-z]+", ""))))) {
                    continue;
                }
                Map<String, Object> asked = new LinkedHashMap<>(sent);
                sent.forEach((k, v) -> r.keySet().stream().filter(own -> !r.containsKey(k) && k.matches("[a-z]+[A-Z]\\w*Id")
                        && own.endsWith(k.replaceFirst("^[a-z]+", ""))).forEach(own -> asked.put(own, v)));
                found.addAll(agreeing(java.util.Collections.singletonList(r), asked));
            }
            if (!found.isEmpty()) {
                data.put(f.getName(), shapes.fit(null, f.getGenericType(), found, found.size(), url + "/files/"));
            }
        }
        answer.put("data", data);
        answer.put("success", data);
        return answer;
    }

    /** The records of the folder's kind that a field of the old caller's list items is named for (see answer), else none. */
    private List<Map<String, Object>> keptForItems(String path, List<Map<String, Object>> none) {
        String kind = kindForItems(path);
        return kind == null || records.getOrDefault(kind, none).isEmpty() ? none : records.get(kind);
    }

    /** That kind (user/bankcard for findAllBankList), kept or written by one of the old callers' addresses (setBankCard), else null. */
    private String kindForItems(String path) {
        callers = callers == null ? new CallerShapes() : callers;
        java.lang.reflect.Type parsed = callers.of(path);
        java.lang.reflect.Field inData = field(parsed instanceof Class ? (Class<?>) parsed : null, "data");
        for (java.lang.reflect.Field list : inData == null ? new ArrayList<java.lang.reflect.Field>() : fields(inData.getType())) {
            Class<?> item = List.class.isAssignableFrom(list.getType()) ? itemClass(list.getGenericType()) : null;
            for (java.lang.reflect.Field f : item == null ? new ArrayList<java.lang.reflect.Field>() : fields(item)) {
                String kind = folderOf(path) + "/" + f.getName().toLowerCase();
                if ((!records.getOrDefault(kind, new ArrayList<>()).isEmpty() || writtenBy(path, kind))
                        && nounOf(lastSegment(path)).toLowerCase().contains(f.getName().split("(?=[A-Z])")[0].toLowerCase())) {
                    return kind;
                }
            }
        }
        return null;
    }

    /**
     * Whether one of the app's addresses writing the kind names after its verb a deed a word of the read's noun names
     * (posh/insetPushTheTemplate, the report sent, for selectAiPushPhotoByStudentIdAndTime's AiPushPhoto: push).
     */
    private boolean deedKept(String kind, String path) {
        List<String> words = Arrays.asList(nounOf(lastSegment(path)).replaceAll("(?<=.)([A-Z])", " $1").toLowerCase().split(" "));
        return written(path, kind) && DEEDS.stream().anyMatch(d -> words.contains(d) && kind.replaceFirst("^.*/", "").startsWith(d));
    }

    /** Whether one of the old callers' addresses writes this kind by a verb that is no deed (user/setBankCard: user/bankcard). */
    private boolean writtenBy(String path, String kind) {
        callers = callers == null ? new CallerShapes() : callers;
        for (String p : callers.paths()) {
            String writer = p.startsWith("/") ? p : "/" + p;
            String verb = verbOf(lastSegment(writer));
            if (WRITE.contains(verb) && !DEEDS.contains(verb) && !nounOf(lastSegment(writer)).isEmpty() && kind.endsWith(kindOf(writer))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Of records of another kind read for a path as the items of the list one of the app's Retrofit interfaces declares
     * (the answer, or the list of a page answered: an object holding besides it only numbers), those that hold a field
     * (other than id) those items declare, and name none of those items' things by an xId: none of the admin folder's
     * children's days (phiz) are the photos admin/queryStudentImgById declares (PushEntity), none of the courses or
     * rooms kept the course types course/queryAllCourse declares (ClassTypeEntity); all where no such list is declared.
     */
    private List<Map<String, Object>> ofItems(List<Map<String, Object>> kept, String path) {
        java.lang.reflect.Type declared = shapes.of(path);
        Class<?> item = itemClass(declared);
        boolean page = item == null && raw(declared) != null && !raw(declared).getName().startsWith("java.");
        for (java.lang.reflect.Field f : item == null && page ? fields(raw(declared)) : new ArrayList<java.lang.reflect.Field>()) {
            page &= itemClass(f.getGenericType()) != null && item == null || f.getType().isPrimitive() || Number.class.isAssignableFrom(f.getType());
            item = itemClass(f.getGenericType()) != null ? itemClass(f.getGenericType()) : item;
        }
        List<String> names = itemClass(declared) != null || page ? itemFieldNames(item) : new ArrayList<>();
        List<Map<String, Object>> of = new ArrayList<>();
        for (Map<String, Object> r : kept) {
            // and none that names by an xId, not its own id, a thing the items are: they declare its xName, not that xId (a
            // course's courseFatherId, the course type it was given, whose courseFatherName ClassTypeEntity declares)
            boolean namesOne = r.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey())
                    && !plain(e.getValue()).equals(plain(r.get("id"))) && names.contains(e.getKey().replaceFirst("Id$", "Name")) && !names.contains(e.getKey()));
            if (names.isEmpty() || r.keySet().stream().anyMatch(names::contains) && !namesOne) {
                of.add(r);
            }
        }
        return of;
    }

    /** The emotions EmotionCastUtil names (1 开心, 2 平静, 3 不开心, 5 好奇), by which a status sent narrows photos. */
    private static final List<String> EMOTIONS = Arrays.asList("1", "2", "3", "5");

    /**
     * A read of the list of items another read of its service declares too (posh/selectPhotoByTimeInterval's PushEntity:
     * admin/queryStudentImgById), none of its own kind kept: the records of that read's kind (the photos the camera
     * recognised, admin/addStudentImg's), of the day a text sent that they lack begins with (startTime: their imgTime's),
     * and, sent a status they lack where the items declare an emotion, of the emotion EmotionCastUtil names by it (1 开心,
     * 2 平静, 3 不开心, 5 好奇; 推荐's -1 any); the ids sent narrow them as for any read.
     */
    private List<Map<String, Object>> itemsRead(String path, Map<String, Object> sent) {
        return itemsRead(path, itemClass(shapes.of(path)), sent);
    }

    /** Those records of the items of that class (itemsRead). */
    private List<Map<String, Object>> itemsRead(String path, Class<?> item, Map<String, Object> sent) {
        List<Map<String, Object>> read = new ArrayList<>();
        java.util.Set<String> otherKinds = new java.util.LinkedHashSet<>();
        for (String other : item == null || item.getName().startsWith("java.") ? new ArrayList<String>() : shapes.answering(item)) {
            otherKinds.add(kindOf("/" + serviceOf(path) + "/" + other));
        }
        otherKinds.remove(kindOf(path));
        for (String otherKind : otherKinds) {
            read.addAll(records.getOrDefault(otherKind, new ArrayList<>()));
        }
        read.removeIf(r -> sent.entrySet().stream().anyMatch(e -> !r.containsKey(e.getKey()) && dayOf(e.getValue()) != null
                && r.entrySet().stream().noneMatch(o -> o.getKey().endsWith("Time") && plain(o.getValue()).startsWith(dayOf(e.getValue())))));
        boolean emotions = fields(item).stream().anyMatch(f -> f.getName().equals("emotion"));
        String status = plain(sent.get("status"));
        read.removeIf(r -> emotions && !r.containsKey("status") && EMOTIONS.contains(status) && !status.equals(plain(r.get("emotion"))));
        return read;
    }

    /** Whether the records name the kind's thing by its id (a campaign's insuranceId: activityActivity/allinsurance, All left out). */
    private static boolean namesById(List<Map<String, Object>> kept, String kind) {
        for (Map<String, Object> r : kept) {
            for (String key : r.keySet()) {
                if (key.equalsIgnoreCase(kind.replaceFirst("^.*/(all)?", "") + "Id")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether that kind, which no address of the app writes, the path's name doesn't name and whose records hold none of
     * the fields the path's declared answer has, is answered under its own name by a read of the app's Retrofit interfaces
     * in another shape than this path's.
     */
    private boolean shapedElsewhere(String kind, String path) {
        return shapes.of(path) != null && !written(path, kind) && !lastSegment(path).toLowerCase().contains(kind.replaceFirst(".*/", ""))
                && fields(raw(shapes.of(path))).stream().noneMatch(f -> !f.getName().equals("id") && records.get(kind).stream().anyMatch(r -> r.containsKey(f.getName())))
                && shapes.paths().stream().anyMatch(p -> !WRITE.contains(verbOf(lastSegment("/" + p))) && !DELETE.contains(verbOf(lastSegment("/" + p)))
                && kind.endsWith(kindOf("/" + p)) && !java.util.Objects.equals(raw(shapes.of(p)), raw(shapes.of(path))));
    }

    /** Whether the items of the list the path's callers parse, where it answers one, declare a field the records hold (not the id the stand-in gave). */
    private boolean itemsHold(List<Map<String, Object>> kept, String path) {
        Class<?> item = itemClass(itemsOf(path));
        if (item == null || item.getName().startsWith("java.")) {
            return true;
        }
        return itemFieldNames(item).stream().anyMatch(n -> !NOT_FILTERS.contains(n) && kept.stream().anyMatch(r -> r.containsKey(n)));
    }

    /** Whether the records hold a field (not the id) that the read's answer declares, in itself, its items or the items of its lists; true where it declares none. */
    private boolean declaredIn(List<Map<String, Object>> kept, String path) {
        java.lang.reflect.Type answer = itemsOf(path);
        List<Class<?>> declared = new ArrayList<>(Arrays.asList(raw(answer), itemClass(answer)));
        fields(raw(answer)).forEach(f -> declared.add(itemClass(f.getGenericType())));
        declared.removeIf(c -> c == null || c.getName().startsWith("java."));
        return declared.isEmpty() || declared.stream().anyMatch(c -> itemFieldNames(c).stream()
                .anyMatch(n -> !NOT_FILTERS.contains(n) && kept.stream().anyMatch(r -> r.containsKey(n))));
    }

    /** The names of the fields the items of a list declare, less the id (the stand-in gives its own). */
    private static List<String> itemFieldNames(Class<?> item) {
        List<String> names = new ArrayList<>();
        fields(item).forEach(f -> names.add(f.getName()));
        names.remove("id");
        return names;
    }

    /**
     * Whether one of the app's addresses writes this kind (hear/sendComment: hear/comment; reAccount/userWithdrawal): a thing of its own. For a
     * read a Retrofit interface declares, its interfaces' paths; else the old callers' too (read once, as shaped does).
     */
    private boolean written(String path, String kind) {
        List<String> all = new ArrayList<>(shapes.paths());
        if (shapes.of(path) == null) {
            callers = callers == null ? new CallerShapes() : callers;
            all.addAll(callers.paths());
        }
        for (String p : all) {
            String writer = p.startsWith("/") ? p : "/" + p;
            // (or by a deed of who and withdraw that keeps it, another path than the one read: userWithdrawal, see moneyDeed)
            if ((WRITE.contains(verbOf(lastSegment(writer))) || lastSegment(writer).matches("[a-z]+Withdraw\\w*") && !writer.equals(path))
                    && !nounOf(lastSegment(writer)).isEmpty() && kind.endsWith(kindOf(writer))) {
                return true;
            }
        }
        return false;
    }

    /**
     * An answer object of a list (a class's timetable asked by classId) also carries what the thing it
     * was asked by holds (the className of the class kept with that id), where it lacks that field.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> withNamed(String path, Map<String, Object> answer, Map<String, Object> sent) {
        if (!(answer.get("data") instanceof Map)) {
            return answer;
        }
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
        // (a held field only where the declared answer has such a field, or declares none: never into a map of another
        // kind, moonbox/selectImgYearhByTime's months)
        Class<?> answered = raw(itemsOf(path));
        for (Map.Entry<String, Object> e : sent.entrySet()) {
            if (!NOT_FILTERS.contains(e.getKey()) && e.getKey().matches(".+Id")) {
                heldBy(e.getKey(), e.getValue()).forEach((k, v) -> {
                    if (answered == null || answered == Object.class || field(answered, k) != null) {
                        data.putIfAbsent(k, v);
                    }
                });
            }
        }
        // an object of the answer named for a thing whose id was sent (student: studentId, admin: adminId; or for it and
        // a word: activityMessage, activityId; or for a word and it: aiStudent, studentId) that holds nothing or is absent:
        // that thing's record, wherever kept (ids are the stand-in's own), or the user of that id; in the declared answer,
        // else the data of the old caller's bean
        for (java.lang.reflect.Field f : fields(raw(itemsOf(path)))) {
            String last = f.getName().replaceFirst("^[a-z]+(?=[A-Z][a-z]+$)", "");
            Object id = null;
            for (String thingName : new String[] {f.getName(), f.getName().replaceFirst("^([a-z]+)[A-Z][a-z]+$", "$1"), Character.toLowerCase(last.charAt(0)) + last.substring(1)}) {
                id = id != null ? id : sent.get(thingName + "Id");
            }
            // (or for a word an ...Id sent begins with: activitAnalysis, activityId)
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                id = id == null && e.getKey().matches(Pattern.quote(f.getName().replaceFirst("^([a-z]+)[A-Z]\\w*$", "$1")) + "[a-z]+Id") ? e.getValue() : id;
            }
            boolean empty = data.get(f.getName()) instanceof Map || data.get(f.getName()) == null && !f.getType().isPrimitive() && !f.getType().isEnum()
                    && !f.getType().getName().startsWith("java.");
            for (Object v : data.get(f.getName()) instanceof Map ? ((Map<?, ?>) data.get(f.getName())).values() : new ArrayList<>()) {
                empty &= !(v instanceof String) && !(v instanceof Number && ((Number) v).doubleValue() != 0);
            }
            Map<String, Object> thing = empty && id != null ? recordOf(id) : null;
            thing = thing == null ? null : new LinkedHashMap<>(thing);
            for (Map<String, Object> u : empty && id != null && thing == null ? usersByPhone.values() : new ArrayList<Map<String, Object>>()) {
                thing = plain(u.get("id")).equals(plain(id)) ? new LinkedHashMap<>(u) : thing;
            }
            if (thing != null) {
                thing.remove("password");
                data.put(f.getName(), shapes.fit(thing, f.getGenericType(), new ArrayList<>(Arrays.asList(thing)), 1, url + "/files/"));
            }
        }
        // a list of the answer named for a thing by its plural (curators: the guardians curator/saveorupdate keeps, their own id
        // as curatorId), left empty, asked by an ...Id those records lack (studentId): those whose one list of ids holds it
        // (childIds: the children a guardian looks after)
        for (java.lang.reflect.Field f : fields(raw(itemsOf(path)))) {
            boolean empty = itemClass(f.getGenericType()) != null && f.getName().matches("[a-z]\\w*[^s]s") && (data.get(f.getName()) == null
                    || data.get(f.getName()) instanceof List && ((List<?>) data.get(f.getName())).isEmpty());
            List<Map<String, Object>> things = empty ? things(f.getName().replaceFirst("s$", "Id"), null) : null;
            List<Map<String, Object>> held = new ArrayList<>();
            for (Map<String, Object> r : things == null ? held : things) {
                List<String> lists = r.keySet().stream().filter(k -> k.matches("[a-z]\\w*Ids")).collect(java.util.stream.Collectors.toList());
                held.addAll(lists.size() == 1 && sent.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey())
                        && !r.containsKey(e.getKey()) && Arrays.asList(plain(r.get(lists.get(0))).split("\\s*,\\s*")).contains(plain(e.getValue())))
                        ? Arrays.asList(r) : new ArrayList<Map<String, Object>>());
            }
            if (!held.isEmpty()) {
                data.put(f.getName(), shapes.fit(null, f.getGenericType(), held, held.size(), url + "/files/"));
            }
        }
        // a flag whether a thing was entered (ifEnterStudentImg, selectSchoolUploadCount's): whether records of that
        // thing (classset/addstudent's) agree with what was sent (schoolId); the ...Id fields of the latest of them, and
        // what the thing of such an id holds (the class's className), fill the answer's fields left empty
        for (java.lang.reflect.Field f : fields(raw(shapes.of(path)))) {
            java.util.regex.Matcher entered = java.util.regex.Pattern.compile("^ifEnter([A-Z][a-z]+)").matcher(f.getName());
            if (!(f.getType() == boolean.class || f.getType() == Boolean.class) || !entered.find() || Boolean.TRUE.equals(data.get(f.getName()))) {
                continue;
            }
            List<Map<String, Object>> things = agreeing(keptOf(entered.group(1).toLowerCase()), sent);
            things.removeIf(r -> !r.keySet().containsAll(sent.keySet().stream().filter(k -> k.matches(".+Id") && !NOT_FILTERS.contains(k))
                    .collect(java.util.stream.Collectors.toList())));
            data.put(f.getName(), !things.isEmpty());
            Map<String, Object> latest = things.isEmpty() ? new LinkedHashMap<>() : things.get(things.size() - 1);
            java.util.Set<String> declared = new java.util.HashSet<>();
            fields(raw(shapes.of(path))).forEach(d -> declared.add(d.getName()));
            latest.forEach((k, v) -> {
                if (k.matches(".+Id") && !NOT_FILTERS.contains(k) && declared.contains(k) && plain(data.get(k)).matches("0?|null")) {
                    data.put(k, v);
                    heldBy(k, v).forEach((name, value) -> {
                        if (declared.contains(name) && plain(data.get(name)).matches("|null")) {
                            data.put(name, value);
                        }
                    });
                }
            });
        }
        answer.put("data", data);
        answer.put("success", data);
        return answer;
    }

    /**
     * What an answer holds of the thing of an ...Id sent (activityId: the campaign): an inner object of a lat and a lng
     * only (placeDistance, at any depth) holding none is that thing's place, its fields named for it ending in the words
     * they shorten (activityAddressLatitude, activityAddressLongitude: where the form put it, not where the phone was); a
     * text of its name + Time the data lacks (analysisByday's activityTime) is when it was made (createTime).
     */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> ofThingSent(String path, Map<String, Object> sent, Map<String, Object> answer) {
        // (the records scanned only where the answer holds an object of a declared class)
        Class<?> declared = answer.get("data") instanceof Map || answer.get("success") instanceof Map ? raw(itemsOf(path)) : null;
        for (Map.Entry<String, Object> e : declared == null ? new java.util.HashSet<Map.Entry<String, Object>>() : sent.entrySet()) {
            String name = e.getKey().replaceFirst("Id$", "");
            Map<String, Object> thing = !e.getKey().matches("[a-z]+Id") || NOT_FILTERS.contains(e.getKey()) ? null : recordOf(e.getValue());
            for (String held : thing == null ? new ArrayList<String>() : Arrays.asList("data", "success")) {
                if (answer.get(held) instanceof Map) {
                    Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get(held));
                    placed(data, declared, name, thing);
                    java.lang.reflect.Field time = field(declared, name + "Time");
                    if (time != null && time.getType() == String.class && plain(data.get(time.getName())).matches("|null") && thing.get("createTime") != null) {
                        data.put(time.getName(), thing.get("createTime"));
                    }
                    answer.put(held, data);
                }
            }
        }
        return answer;
    }

    /** The last record kept with that own id, of any kind (ids are the stand-in's own), else null. */
    private Map<String, Object> recordOf(Object id) {
        return records.values().stream().flatMap(List::stream).filter(r -> plain(r.get("id")).equals(plain(id))).reduce((a, b) -> b).orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static void placed(Map<String, Object> object, Class<?> declared, String name, Map<String, Object> thing) {
        for (java.lang.reflect.Field f : fields(declared)) {
            Object inner = object.get(f.getName());
            if (!(inner instanceof Map) || f.getType().getName().startsWith("java.") || f.getType() == declared) {
                continue;
            }
            List<String> parts = new ArrayList<>();
            fields(f.getType()).forEach(g -> parts.add(g.getName()));
            if (parts.size() == 2 && parts.containsAll(Arrays.asList("lat", "lng"))
                    && ((Map<String, Object>) inner).values().stream().allMatch(v -> v == null || plain(v).matches("0*(\\.0*)?"))) {
                Map<String, Object> place = new LinkedHashMap<>((Map<String, Object>) inner);
                thing.forEach((k, v) -> {
                    String part = k.matches(name + "[A-Z]\\w*Latitude") ? "lat" : k.matches(name + "[A-Z]\\w*Longitude") ? "lng" : null;
                    if (part != null && plain(v).matches("-?\\d+(\\.\\d+)?")) {
                        place.put(part, Double.valueOf(plain(v)));
                    }
                });
                object.put(f.getName(), place);
            } else {
                placed((Map<String, Object>) inner, f.getType(), name, thing);
            }
        }
    }

    /** What the thing of an id holds (the class of a classId: its className...), its ids aside, from the records kept of it. */
    private Map<String, Object> heldBy(String idName, Object id) {
        Map<String, Object> held = new LinkedHashMap<>();
        records.forEach((kind, kept) -> {
            for (Map<String, Object> r : kind.endsWith("/" + idName.replaceFirst("Id$", "").toLowerCase()) ? kept : new ArrayList<Map<String, Object>>()) {
                r.forEach((k, v) -> {
                    if (plain(r.get("id")).equals(plain(id)) && !k.matches("id|.+Id")) {
                        held.putIfAbsent(k, v);
                    }
                });
            }
        });
        return held;
    }

    /**
     * The lists of an answer named by a field and a number (week1..week7 of course/queryCourse, the items' week) also
     * hold the steps of the day kept for what was asked by (the class's daily routine, aiOnedayProcess: the records of
     * the service that hold the ...Id fields sent, a startTime and an endTime, and no such number: every day's), each
     * as the app tells a step from the list's own things (id -2, AiaSyllabusFragment's 一日流程 row) with its name as the
     * item's content; each list in the order of the time of day they start (the free time between two is offered).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> withSteps(String path, Map<String, Object> answer, Map<String, Object> sent) {
        if (!(answer.get("data") instanceof Map)) {
            return answer;
        }
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
        for (java.lang.reflect.Field f : fields(raw(shapes.of(path)))) {
            Matcher numbered = Pattern.compile("^([A-Za-z]+?)_?(\\d+)$").matcher(f.getName());
            Class<?> item = itemClass(f.getGenericType());
            if (!numbered.matches() || item == null || field(item, numbered.group(1)) == null || !(data.get(f.getName()) instanceof List)) {
                continue;
            }
            String start = null;
            String content = null;
            for (java.lang.reflect.Field g : fields(item)) {
                start = g.getName().endsWith("StartTime") ? g.getName() : start;
                content = g.getName().endsWith("Content") ? g.getName() : content;
            }
            List<Map<String, Object>> steps = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> kind : start == null ? new ArrayList<Map.Entry<String, List<Map<String, Object>>>>() : records.entrySet()) {
                for (Map<String, Object> r : serviceOf(kind.getKey()).equals(serviceOf(path)) && !kind.getKey().equals(kindOf(path)) ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                    boolean owned = false;
                    boolean same = r.containsKey("startTime") && r.containsKey("endTime") && !r.containsKey(numbered.group(1));
                    for (Map.Entry<String, Object> e : sent.entrySet()) {
                        if (e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey())) {
                            owned = true;
                            same &= plain(e.getValue()).equals(plain(r.get(e.getKey())));
                        }
                    }
                    if (owned && same) {
                        Map<String, Object> step = new LinkedHashMap<>(r);
                        step.put("id", -2);
                        for (Map.Entry<String, Object> e : r.entrySet()) {
                            if (content != null && e.getKey().matches("[a-z]+Name") && field(item, e.getKey()) == null) {
                                step.put(content, e.getValue());
                            }
                        }
                        steps.add(step);
                    }
                }
            }
            if (steps.isEmpty()) {
                continue;
            }
            List<Map<String, Object>> day = new ArrayList<>((List<Map<String, Object>>) data.get(f.getName()));
            day.addAll((List<Map<String, Object>>) shapes.fit(null, f.getGenericType(), steps, steps.size(), url + "/files/"));
            String at = start;
            day.sort((a, b) -> String.valueOf(a.get(at)).replaceFirst("^.* ", "").compareTo(String.valueOf(b.get(at)).replaceFirst("^.* ", "")));
            data.put(f.getName(), day);
        }
        answer.put("data", data);
        answer.put("success", data);
        return answer;
    }

    /**
     * Read by who asks (userId), an object of the answer whose class declares is + a word + Join (isIndustryJoin: the
     * items of schoolNameAndAddressSearch, the answer of schoolDetails beside its schoolDetails) says so of that user and
     * the thing it is of (its own xId, else the xId sent: mySchoolId): 1 where the user made it or is its member, 3 where
     * the user's application (a bare join: joinSchool) to it waits (not agreed: auditTag 1), as the app reads them
     * (进入机构, 审核中); else as answered. Its user + word + Role (userRole) is the maker's: another user reads its own,
     * that of its member record of the thing, else none. Set in the answer only, not in the records.
     */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> joinState(String path, Map<String, Object> sent, Map<String, Object> answer) {
        // who asks: the userId sent, else the userId header of the app's Retrofit client (getCommentList)
        String user = sent.get("userId") != null ? plain(sent.get("userId")) : askedBy.get();
        if (user == null || user.isEmpty() || answer.containsKey(BODY) || itemsOf(path) == null) {
            return answer;
        }
        Object data = joinState(answer.get("data"), itemsOf(path), user, sent, 3, shapes.of(path) != null);
        return withData(answer, data);
    }

    @SuppressWarnings("unchecked")
    private Object joinState(Object value, java.lang.reflect.Type type, String user, Map<String, Object> sent, int depth, boolean declared) {
        if (value instanceof List && itemClass(type) != null) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                items.add(joinState(item, itemClass(type), user, sent, depth, declared));
            }
            return items;
        }
        if (!(value instanceof Map) || raw(type) == null || depth == 0) {
            return value;
        }
        Map<String, Object> one = new LinkedHashMap<>((Map<String, Object>) value);
        String idName = idOfThing(raw(type));
        for (String key : idName == null ? sent.keySet() : new ArrayList<String>()) {
            idName = key.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(key) ? key : idName;
        }
        String id = idName == null ? null : plain(one.containsKey(idName) ? one.get(idName) : sent.get(idName));
        List<Map<String, Object>> answers;
        for (java.lang.reflect.Field f : fields(raw(type))) {
            if (f.getName().matches("is[A-Z]\\w*Join") && id != null && declared) {
                for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
                    for (Map<String, Object> r : kind.getValue()) {
                        boolean of = plain(r.get(idName)).equals(id) && plain(r.get("userId")).equals(user);
                        if (of && applications.contains(kind.getKey()) && !plain(r.get("auditTag")).equals("1") && !"1".equals(plain(one.get(f.getName())))) {
                            one.put(f.getName(), 3);
                        }
                        if (of && (plain(r.get("id")).equals(id) || kind.getKey().endsWith("/member"))) {
                            one.put(f.getName(), 1);
                        }
                    }
                }
            } else if (f.getName().matches("user\\w*Role") && id != null && declared) {
                // the role of who asks (userRole, as the review gave the maker): another user's is that user's own,
                // held by its member record of the thing, else none (0)
                Object own = null;
                boolean maker = false;
                for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
                    for (Map<String, Object> r : kind.getValue()) {
                        maker |= plain(r.get(idName)).equals(id) && plain(r.get("id")).equals(id) && plain(r.get("userId")).equals(user);
                        own = kind.getKey().endsWith("/member") && plain(r.get(idName)).equals(id) && plain(r.get("userId")).equals(user)
                                ? r.get(f.getName()) : own;
                    }
                }
                if (!maker) {
                    one.remove(f.getName());
                    if (own != null) {
                        one.put(f.getName(), own);
                    }
                }
            } else if (f.getName().matches("can[A-Z]\\w*") && deedOfApp(f.getName().substring(3))
                    && plain(one.get("userId")).equals(user) != ANSWERS.contains(f.getName().substring(3).toLowerCase())) {
                // whether who asks may do a deed of the app's to the thing (canAccredit: accredit/accountAccredit): so
                // where it made the thing; a deed answering it (canReply: albumComment/reply), where another made it
                one.put(f.getName(), 1);
            } else if (f.getName().matches("[a-z]+Type") && id != null && declared && fields(raw(type)).stream()
                    .anyMatch(g -> g.getName().startsWith("super" + Character.toUpperCase(f.getName().charAt(0)) + f.getName().substring(1).replaceFirst("Type$", "")))) {
                // the kind of word who asks is of the thing whose super + word list it is beside (adminType beside
                // superAdminDtoList), as the app reads them: 0 its super user, 1 where an entry (adminMsg's) of a thing
                // naming it (a group by schoolId) holds that user's phone, else -1
                String word = f.getName().replaceFirst("Type$", "");
                String of = idName, thing = id;
                Map<String, Object> asker = userById(user);
                String mobile = asker == null ? null : plain(asker.get("mobile"));
                int kind = -1;
                for (Map<String, Object> r : records.values().stream().flatMap(List::stream).collect(java.util.stream.Collectors.toList())) {
                    Map<String, Object> superUser = plain(r.get(of)).equals(thing) && plain(r.get("id")).equals(thing) ? superOf(r) : null;
                    kind = superUser != null && plain(superUser.get("userId")).equals(user) ? 0 : kind;
                    boolean naming = r.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]\\w*Id") && !e.getKey().equals(of)
                            && of.toLowerCase().endsWith(e.getKey().toLowerCase()) && plain(e.getValue()).equals(thing));
                    for (Map.Entry<String, Object> e : naming && kind != 0 ? r.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                        boolean own = e.getKey().matches("[a-z]\\w*Id") && plain(e.getValue()).equals(plain(r.get("id")));
                        for (Map<String, Object> entry : own ? entries(e.getKey(), e.getValue()) : new ArrayList<Map<String, Object>>()) {
                            kind = mobile != null && entry.entrySet().stream().anyMatch(x -> x.getKey().startsWith(word) && plain(x.getValue()).equals(mobile)) ? 1 : kind;
                        }
                    }
                }
                one.put(f.getName(), kind);
            } else if (f.getName().matches("not[A-Z][a-z]+") && isNumber(f.getType()) && id != null && declared) {
                // not + a deed (notAudit, 成员审核's count) of the thing: the applications to it (joinSchool's) that wait, the
                // deed not yet done to them (no auditTag 1)
                String deed = f.getName().substring(3).toLowerCase();
                int waiting = 0;
                for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
                    for (Map<String, Object> r : applications.contains(kind.getKey()) ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                        waiting += plain(r.get(idName)).equals(id) && r.keySet().stream().noneMatch(k -> k.startsWith(deed) && plain(r.get(k)).equals("1")) ? 1 : 0;
                    }
                }
                one.put(f.getName(), waiting);
            } else if (one.get(f.getName()) == null && declared && (answers = answersOf(one, DeclaredShapes.fieldType(type, f.getName()))) != null) {
                // a page of items another read declares (replyList: getReplyList's AlbumCommentReply), none held: answersOf
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("list", answers);
                page.put("total", answers.size());
                one.put(f.getName(), joinState(page, DeclaredShapes.fieldType(type, f.getName()), user, sent, 2, declared));
            } else if (one.get(f.getName()) instanceof Map || one.get(f.getName()) instanceof List) {
                one.put(f.getName(), joinState(one.get(f.getName()), DeclaredShapes.fieldType(type, f.getName()), user, sent, depth - 1, declared));
            }
        }
        return one;
    }

    /**
     * For an object's page (a PageInfo) of the items a read of the app declares (albumComment/getReplyList's
     * AlbumCommentReply), the records of that read's kind (albumComment/reply's) naming the object by its own id under an
     * ...Id ending in the name it holds that id under (parentCommentId: the comment's commentId), or naming so one of those
     * (a reply to a reply, with the name of whom it answers: replyTarget), in the order made, as those items; null where
     * the type is no such page or the object holds no id so.
     */
    private List<Map<String, Object>> answersOf(Map<String, Object> one, java.lang.reflect.Type page) {
        Class<?> item = itemClass(page) == null ? itemClassOf(page) : null;
        String own = null;
        for (Map.Entry<String, Object> e : item == null || one.get("id") == null ? new java.util.HashSet<Map.Entry<String, Object>>() : one.entrySet()) {
            own = e.getKey().matches("[a-z]\\w*Id") && plain(e.getValue()).equals(plain(one.get("id"))) ? e.getKey() : own;
        }
        for (String p : own == null ? new ArrayList<String>() : shapes.paths()) {
            java.lang.reflect.Type read = shapes.of("/" + p);
            boolean ofItem = READ.contains(verbOf(lastSegment("/" + p))) && read != null && raw(read) == raw(page) && fields(raw(read)).stream()
                    .anyMatch(g -> itemClass(DeclaredShapes.fieldType(read, g.getName())) == item);
            if (!ofItem) {
                continue;
            }
            List<Map<String, Object>> found = new ArrayList<>();
            String ending = Character.toUpperCase(own.charAt(0)) + own.substring(1);
            List<Map<String, Object>> kept = new ArrayList<>();
            records.forEach((k, v) -> kept.addAll(k.endsWith(kindOf("/" + p)) ? v : new ArrayList<Map<String, Object>>()));
            // and those naming so one of them (a reply to a reply), each with whom it answers: its deed + Target (replyTarget,
            // 被回复人), the name of that one's maker as the item shows it (its user + a word ending in name: userNickname)
            Map<String, Map<String, Object>> listed = new LinkedHashMap<>();
            listed.put(plain(one.get("id")), null);
            for (Map<String, Object> r : kept) {
                Map.Entry<String, Object> naming = r.entrySet().stream().filter(e -> e.getKey().matches("[a-z]\\w*" + ending) && listed.containsKey(plain(e.getValue())))
                        .findFirst().orElse(null);
                Map<String, Object> shown = naming == null ? null : DeclaredShapes.asItem(r, item);
                Map<String, Object> answered = naming == null ? null : listed.get(plain(naming.getValue()));
                for (java.lang.reflect.Field f : answered == null ? new ArrayList<java.lang.reflect.Field>() : fields(item)) {
                    for (java.lang.reflect.Field g : f.getType() == String.class && f.getName().endsWith("Target") && ANSWERS.contains(f.getName().replaceFirst("Target$", "")) ? fields(item) : new ArrayList<java.lang.reflect.Field>()) {
                        if (g.getType() == String.class && g.getName().matches("user[A-Z]\\w*") && g.getName().toLowerCase().endsWith("name") && answered.get(g.getName()) != null) {
                            shown.put(f.getName(), answered.get(g.getName()));
                        }
                    }
                }
                if (shown != null) {
                    listed.put(plain(r.get("id")), shown);
                    found.add(shown);
                }
            }
            return found;
        }
        return null;
    }

    /** The class of the items of a page's list (PageInfo<AlbumCommentReply>: AlbumCommentReply), else null. */
    private static Class<?> itemClassOf(java.lang.reflect.Type page) {
        for (java.lang.reflect.Field g : raw(page) != null && !raw(page).getName().startsWith("java.") ? fields(raw(page)) : new ArrayList<java.lang.reflect.Field>()) {
            if (itemClass(DeclaredShapes.fieldType(page, g.getName())) != null) {
                return itemClass(DeclaredShapes.fieldType(page, g.getName()));
            }
        }
        return null;
    }

    /** Whether one of the app's addresses names this deed as its segment's last or first word, or is it (Accredit: accredit/accountAccredit; Delete: deleteAiOnedayProcess; Reply: albumComment/reply). */
    private boolean deedOfApp(String deed) {
        callers = callers == null ? new CallerShapes() : callers;
        List<String> all = new ArrayList<>(shapes.paths());
        all.addAll(callers.paths());
        // a change of a kept thing goes by several words (canModify: albumComment/update): any of them
        List<String> words = CHANGES.contains(deed.toLowerCase()) ? CHANGES : Arrays.asList(deed);
        for (String p : all) {
            for (String w : words) {
                if (lastSegment(p.startsWith("/") ? p : "/" + p).matches("[a-z]\\w*" + Character.toUpperCase(w.charAt(0)) + w.substring(1) + "|" + w.toLowerCase() + "([A-Z]\\w*)?")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A thing's state of a deed a folder of the service is named for (certificationState: AppReCertificationSchool),
     * as the app reads it (1 未认证, 2 审核中, 3 refused, 4 已认证), and a tag declared beside it (the institution's own
     * page reads tag, its list certificationState): what the backend's review kept in the thing's record (3 or 4), else
     * 2 where an application of that folder names it by an ...Id (mySchoolId, held by the thing as its my_school_id),
     * else 1. Set in the answer only, not in the records.
     */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> certificationState(String path, Map<String, Object> answer) {
        java.lang.reflect.Type type = shapes.of(path);
        String key = "data";
        if (type == null && callers != null && callers.of(path) instanceof Class) {
            Class<?> bean = (Class<?>) callers.of(path);
            key = answer.containsKey(BODY) ? BODY : "data";
            type = answer.containsKey(BODY) ? bean : field(bean, "data") == null ? null : field(bean, "data").getGenericType();
        }
        if (type != null && answer.get(key) != null) {
            answer.put(key, certificationState(answer.get(key), type, 3));
            if ("data".equals(key) && answer.get("success") != null && shapes.of(path) != null) {
                answer.put("success", answer.get("data"));
            }
        }
        return answer;
    }

    @SuppressWarnings("unchecked")
    private Object certificationState(Object value, java.lang.reflect.Type type, int depth) {
        if (value instanceof List && itemClass(type) != null) {
            List<Object> items = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                items.add(certificationState(item, itemClass(type), depth));
            }
            return items;
        }
        if (!(value instanceof Map) || raw(type) == null || depth == 0) {
            return value;
        }
        Map<String, Object> one = new LinkedHashMap<>((Map<String, Object>) value);
        // the thing the object is of: the word before the Id of its own id (my_school_id, mySchoolId: school)
        String thing = null;
        for (java.lang.reflect.Field f : fields(raw(type))) {
            String name = java.util.regex.Pattern.compile("_([a-z])").matcher(f.getName()).replaceAll(m -> m.group(1).toUpperCase());
            thing = thing == null && name.matches("[a-z]\\w*[A-Z][a-z]+I[dD]") && !NOT_FILTERS.contains(name)
                    ? name.replaceFirst("I[dD]$", "").replaceFirst(".*(?=[A-Z])", "").toLowerCase() : thing;
        }
        List<String> all = new ArrayList<>(shapes.paths());
        callers = callers == null ? new CallerShapes() : callers;
        all.addAll(callers.paths());
        for (java.lang.reflect.Field f : fields(raw(type))) {
            String deed = f.getName().matches("[a-z]+State") ? f.getName().replaceFirst("State$", "") : null;
            // the folder of the deed on the thing (AppReCertificationSchool: Certification, School), by the app's paths
            String folder = null;
            for (String p : deed == null || thing == null ? new ArrayList<String>() : all) {
                String[] parts = p.replaceAll("/+$", "").split("/");
                String name = parts.length > 1 ? parts[parts.length - 2] : "";
                folder = name.contains(Character.toUpperCase(deed.charAt(0)) + deed.substring(1)) && name.toLowerCase().endsWith(thing) ? name : folder;
            }
            if (folder == null) {
                if (one.get(f.getName()) instanceof Map || one.get(f.getName()) instanceof List) {
                    one.put(f.getName(), certificationState(one.get(f.getName()), f.getGenericType(), depth - 1));
                }
                continue;
            }
            String reviewed = plain(one.get(f.getName())).matches("[34]") ? plain(one.get(f.getName()))
                    : field(raw(type), "tag") != null && plain(one.get("tag")).matches("[34]") ? plain(one.get("tag")) : null;
            int state = reviewed != null ? Integer.parseInt(reviewed) : 1;
            // refused (3), a record of that folder sent after the review (the thing's record written then) is under review again
            for (Map.Entry<String, List<Map<String, Object>>> kind : !"4".equals(reviewed) ? records.entrySet()
                    : new java.util.HashSet<Map.Entry<String, List<Map<String, Object>>>>()) {
                for (Map<String, Object> r : (kind.getKey() + "/").contains("/" + folder + "/") ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                    for (Map.Entry<String, Object> e : r.entrySet()) {
                        String snake = e.getKey().replaceAll("([A-Z])", "_$1").toLowerCase();
                        if (e.getKey().toLowerCase().endsWith(thing + "id") && !NOT_FILTERS.contains(e.getKey()) && e.getValue() != null
                                && (plain(e.getValue()).equals(plain(one.get(e.getKey()))) || plain(e.getValue()).equals(plain(one.get(snake))))
                                && (reviewed == null || idOf(r) > writtenAt.getOrDefault(keptById("", e.getValue()), Long.MAX_VALUE))) {
                            state = 2;
                        }
                    }
                }
            }
            one.put(f.getName(), state);
            if (field(raw(type), "tag") != null) {
                one.put("tag", state);
            }
        }
        return one;
    }

    /** The things (institutions) the user made (their userId) or is a member of (a member record holding its id as its xId). */
    private List<Map<String, Object>> ofUser(List<Map<String, Object>> things, String user) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> thing : things) {
            boolean is = plain(thing.get("userId")).equals(user);
            for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
                for (Map<String, Object> m : kind.getKey().endsWith("/member") ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                    for (Map.Entry<String, Object> e : thing.entrySet()) {
                        is |= e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey()) && plain(e.getValue()).equals(plain(thing.get("id")))
                                && plain(m.get(e.getKey())).equals(plain(thing.get("id"))) && plain(m.get("userId")).equals(user);
                    }
                }
            }
            if (is) {
                own.add(thing);
            }
        }
        return own;
    }

    /**
     * The users of the thing whose id is sent as its xId (mySchoolId): the user who made it (its userId) and its members
     * (the member records holding that id: what memberControl lists), each under the user's own id where it is a user
     * (else the member record's), holding the thing's id; the maker first.
     */
    private List<Map<String, Object>> usersOf(Map<String, Object> sent) {
        return usersOf(sent, null);
    }

    /**
     * As usersOf, the maker holding its role in the thing (the thing's user...Role: the userRole the backend's review gave
     * it); and, of items declaring a number ...Role other than a member... or user... one (HomeMemberEntity's aiRole), each
     * user's role of the thing's super user, as Home reads it (HomeFragment.findUserAiRole: 2 that user, adminType 0; 1
     * where an entry of a thing naming it, a group's adminMsg, holds the user's phone, adminType 1; else none, -1).
     */
    private List<Map<String, Object>> usersOf(Map<String, Object> sent, Class<?> item) {
        List<Map<String, Object>> users = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map.Entry<String, Object> e : sent.entrySet()) {
            if (!e.getKey().matches("[a-z]\\w*Id") || NOT_FILTERS.contains(e.getKey())) {
                continue;
            }
            List<Map<String, Object>> named = new ArrayList<>();
            for (Map<String, Object> thing : things(e.getKey(), null) == null ? new ArrayList<Map<String, Object>>() : things(e.getKey(), null)) {
                for (Map<String, Object> u : plain(thing.get("id")).equals(plain(e.getValue())) ? usersByPhone.values() : new ArrayList<Map<String, Object>>()) {
                    if (plain(u.get("userId")).equals(plain(thing.get("userId")))) {
                        Map<String, Object> maker = new LinkedHashMap<>(u);
                        thing.forEach((k, v) -> maker.putAll(k.matches("user\\w*Role") ? java.util.Collections.singletonMap(k, v) : new LinkedHashMap<>()));
                        named.add(maker);
                    }
                }
            }
            records.forEach((kind, ofKind) -> {
                for (Map<String, Object> m : kind.endsWith("/member") ? ofKind : new ArrayList<Map<String, Object>>()) {
                    if (plain(m.get(e.getKey())).equals(plain(e.getValue()))) {
                        named.add(m);
                    }
                }
            });
            for (Map<String, Object> r : named) {
                Map<String, Object> user = new LinkedHashMap<>(r);
                // a member named by its user (a phone invited, named by the phone until it registers as 郑爽): that user's name now
                Map<String, Object> known = r.containsKey("userName") ? userById(r.get("userId")) : null;
                user.putAll(known == null ? new LinkedHashMap<>() : java.util.Collections.singletonMap("userName", known.get("userName")));
                user.remove("password");
                user.remove("token");
                user.put("id", r.get("userId") != null ? r.get("userId") : r.get("id"));
                user.put(e.getKey(), e.getValue());
                if (!seen.contains(plain(user.get("id")))) {
                    seen.add(plain(user.get("id")));
                    users.add(user);
                    for (java.lang.reflect.Field f : fields(item)) {
                        if (f.getName().matches("[a-z]+Role") && !f.getName().matches("(member|user)\\w*") && isNumber(f.getType())) {
                            user.put(f.getName(), superRole(user, e.getKey(), plain(e.getValue())));
                        }
                    }
                }
            }
        }
        return users;
    }

    /**
     * A deed of no verb the stand-in knows, declared to answer its code and msg only (school/careOfAdministrator: 转交管理员),
     * sent by who asks (userId) with a thing's ...Id (mySchoolId) and another user by a ...UserId (giveUserId): who asks's
     * role in the thing (its user...Role: the maker's in the thing's record, as the backend's review gave it; another's in
     * its member record) goes to that user's member record of the thing, and who asks's is 0, a member's. Null for any
     * other request, or where that user is no member of the thing.
     */
    private Map<String, Object> handedOver(String path, Map<String, Object> sent) {
        String verb = verbOf(lastSegment(path));
        Class<?> whole = raw(shapes.wholeOf(path));
        String to = sent.keySet().stream().filter(k -> k.matches("[a-z]+UserId")).findFirst().orElse(null);
        if (WRITE.contains(verb) || READ.contains(verb) || DELETE.contains(verb) || whole == null || to == null || sent.get("userId") == null
                || fields(whole).stream().anyMatch(f -> !f.getName().matches("code|msg"))) {
            return null;
        }
        for (Map.Entry<String, Object> e : sent.entrySet()) {
            List<Map<String, Object>> things = e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey()) && !e.getKey().equals(to) ? things(e.getKey(), null) : null;
            for (Map<String, Object> thing : things == null ? new ArrayList<Map<String, Object>>() : things) {
                Map<String, Object> from = plain(thing.get("userId")).equals(plain(sent.get("userId"))) ? thing : memberOf(e.getKey(), e.getValue(), sent.get("userId"));
                Map<String, Object> given = memberOf(e.getKey(), e.getValue(), sent.get(to));
                if (!plain(thing.get("id")).equals(plain(e.getValue())) || from == null || given == null) {
                    continue;
                }
                for (String role : from.keySet().stream().filter(k -> k.matches("user\\w*Role")).collect(java.util.stream.Collectors.toList())) {
                    given.put(role, from.get(role));
                    from.put(role, 0);
                }
                return shaped(path, envelope(new LinkedHashMap<>()), new ArrayList<>(), 0);
            }
        }
        return null;
    }

    /**
     * The thing a read answering a number makes of a thing kept in its folder (tackActivity/getPlan, sent a template's id):
     * a new thing, of who asks, of the kind the folder's name ends in (tackActivity: activity), kept where the service's
     * write of it keeps it (activityActivity/addActivity), holding the kept thing's fields, those of an object it holds too
     * (a template's activityMessage): each under its name where the
     * thing's details read (findActivityDetails' activity) declares it or it is one word (mobile), else under the declared
     * field holding its last word or the start of it (Num of Number), of most of its words, the shortest (activityFee: entryFee, joinNumber:
     * joinLimitNum, joinAge: ageRangeLimit); one of the AI (a field ai...: aiIdentity, not 0) the AI's, its ...Sign 4, as
     * the AI form marks what it writes (AiPublishActionActivity: activitySign 4). Null where the service writes no such thing.
     */
    private Map<String, Object> madeFrom(String path, Map<String, Object> kept, Map<String, Object> sent) {
        String thing = folderOf(path).replaceFirst("^.*/", "").replaceFirst("^.*(?=[A-Z])", "").toLowerCase();
        callers = callers == null ? new CallerShapes() : callers;
        String write = null;
        Class<?> declared = null;
        for (String p : callers.paths()) {
            boolean other = serviceOf(p).equals(serviceOf(path)) && !folderOf(p).equals(folderOf(path));
            write = write == null && other && WRITE.contains(verbOf(lastSegment(p))) && !verbOf(lastSegment(p)).equals("update") && kindOf(p).endsWith("/" + thing) ? p : write;
            java.lang.reflect.Field f = other && kindOf(p).matches(".*/" + thing + "details?") && raw(itemsOf(p)) != null ? field(raw(itemsOf(p)), thing) : null;
            declared = f != null ? f.getType() : declared;
        }
        if (write == null || !thing.matches("[a-z]+")) {
            return null;
        }
        Map<String, Object> made = new LinkedHashMap<>();
        made.put("id", ++lastId);
        made.put(thing + "Id", made.get("id"));
        made.put("userId", sent.get("userId"));
        Map<String, Object> held = new LinkedHashMap<>();
        kept.forEach((k, v) -> (v instanceof Map ? (Map<?, ?>) v : java.util.Collections.singletonMap(k, v)).forEach((x, y) -> held.putIfAbsent(String.valueOf(x), y)));
        for (Map.Entry<String, Object> e : held.entrySet()) {
            List<String> words = Arrays.asList(e.getKey().replaceAll("([a-z0-9])(?=[A-Z])", "$1 ").toLowerCase().split(" "));
            String to = e.getKey();
            int most = 0;
            for (java.lang.reflect.Field f : declared == null || words.size() < 2 || field(declared, e.getKey()) != null ? new ArrayList<java.lang.reflect.Field>() : fields(declared)) {
                List<String> its = Arrays.asList(f.getName().replaceAll("([a-z0-9])(?=[A-Z])", "$1 ").toLowerCase().split(" "));
                String lastWord = words.get(words.size() - 1);
                int shared = (int) words.stream().filter(w -> its.stream().anyMatch(x -> x.length() > 2 && w.startsWith(x))).count();
                if (its.stream().anyMatch(x -> x.length() > 2 && lastWord.startsWith(x)) && (shared > most || shared == most && f.getName().length() < to.length())) {
                    to = f.getName();
                    most = shared;
                }
            }
            if (!e.getKey().matches("id|\\w+Id") && !NOT_FILTERS.contains(e.getKey())) {
                made.putIfAbsent(to, e.getValue());
            }
            for (java.lang.reflect.Field f : e.getKey().matches("ai[A-Z]\\w*") && !plain(e.getValue()).matches("0?(\\.0)?") && declared != null ? fields(declared) : new ArrayList<java.lang.reflect.Field>()) {
                made.put(f.getName().matches("[a-z]+Sign") ? f.getName() : "-", 4);
            }
        }
        made.remove("-");
        made.values().removeIf(Objects::isNull);
        nouns.add(kindOf(write));
        records.computeIfAbsent(kindOf(write), k -> new ArrayList<>()).add(made);
        writtenAt.put(made, lastId);
        return made;
    }

    /** The member record (of a folder's member kind) of that user in the thing of that xId and id, or null. */
    private Map<String, Object> memberOf(String idName, Object id, Object user) {
        Map<String, Object> member = null;
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            for (Map<String, Object> m : kind.getKey().endsWith("/member") ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                member = plain(m.get(idName)).equals(plain(id)) && plain(m.get("userId")).equals(plain(user)) ? m : member;
            }
        }
        return member;
    }

    /** A user's role of the super user of the thing of that xId and id (see usersOf): 2 that user, 1 an administrator of one of its groups, else 0. */
    private int superRole(Map<String, Object> user, String idName, String id) {
        int role = 0;
        for (Map<String, Object> r : records.values().stream().flatMap(List::stream).collect(java.util.stream.Collectors.toList())) {
            Map<String, Object> superUser = plain(r.get(idName)).equals(id) && plain(r.get("id")).equals(id) ? superOf(r) : null;
            role = superUser != null && plain(superUser.get("userId")).equals(plain(user.get("userId"))) ? 2 : role;
            boolean naming = r.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]\\w*Id") && !e.getKey().equals(idName)
                    && idName.toLowerCase().endsWith(e.getKey().toLowerCase()) && plain(e.getValue()).equals(id));
            for (Map.Entry<String, Object> e : naming && role == 0 && user.get("phone") != null ? r.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                boolean own = e.getKey().matches("[a-z]\\w*Id") && plain(e.getValue()).equals(plain(r.get("id")));
                role = own && entries(e.getKey(), e.getValue()).stream().anyMatch(x -> x.containsValue(user.get("phone"))) ? 1 : role;
            }
        }
        return role;
    }

    /** The class of the items of the read's answer, or of its object's one list (QueryAllMemberResponse's lists), else null. */
    private Class<?> itemOfAnswer(String path) {
        Class<?> item = itemClass(itemsOf(path));
        for (java.lang.reflect.Field f : item == null ? fields(raw(itemsOf(path))) : new ArrayList<java.lang.reflect.Field>()) {
            item = item == null ? itemClass(f.getGenericType()) : item;
        }
        return item;
    }

    /** Keeps who a join record names (its userId, else its mobile) as a member in that kind, once. */
    private void member(String kind, Map<String, Object> joined) {
        Map<String, Object> member = new LinkedHashMap<>(joined);
        // less what names the join record itself (its id, and its id under its noun's name: schoolId, mobileId)
        member.values().removeIf(v -> plain(v).equals(plain(joined.get("id"))));
        for (Map<String, Object> user : usersByPhone.values()) {
            if (plain(user.get("userId")).equals(plain(joined.get("userId"))) || String.valueOf(user.get("mobile")).equals(String.valueOf(joined.get("mobile")))) {
                member.put("userId", user.get("userId"));
                if (!String.valueOf(joined.keySet()).matches(".*Name\\b.*")) {
                    member.put("userName", user.get("userName")); // unless the join names who joins (teacherName)
                }
                member.put("phone", user.get("mobile"));
            }
        }
        member.putIfAbsent("phone", joined.get("mobile"));
        // one who is no user yet (a phone invited by mobileJoin) is named by the phone, as a new user is at registration
        if (!String.valueOf(member.keySet()).matches(".*Name\\b.*")) {
            member.put("userName", member.get("phone"));
        }
        nouns.add(kind);
        List<Map<String, Object>> members = records.computeIfAbsent(kind, k -> new ArrayList<>());
        for (Map<String, Object> r : members) {
            boolean same = plain(r.get("phone")).equals(plain(member.get("phone")));
            for (Map.Entry<String, Object> e : member.entrySet()) {
                same &= !e.getKey().matches(".+Id") || plain(e.getValue()).equals(plain(r.get(e.getKey())));
            }
            if (same) {
                return;
            }
        }
        member.put("id", ++lastId);
        member.putIfAbsent("userId", member.get("id")); // one who is no user yet is known by its member record's id (moveMember sends it)
        members.add(member);
    }

    /** Whether the record holds every sent field (less who asks / which page) with the value sent. */
    private static boolean holdsAll(Map<String, Object> record, Map<String, Object> sent) {
        for (String key : sent.keySet()) {
            if (!NOT_FILTERS.contains(key) && !record.containsKey(key) && !record.containsKey(key.replaceFirst("(?<=\\w)(I|i)ds$", "$1d"))) {
                return false;
            }
        }
        return !agreeing(Arrays.asList(record), sent).isEmpty();
    }

    /** Drops the records (and entries of the lists inside them) that hold every sent field with the value sent. */
    @SuppressWarnings("unchecked")
    private static void dropHolding(List<?> kept, Map<String, Object> sent) {
        kept.removeIf(r -> r instanceof Map && holdsAll((Map<String, Object>) r, sent));
        for (Object r : kept) {
            if (r instanceof Map) {
                for (Object inner : ((Map<String, Object>) r).values()) {
                    if (inner instanceof List) {
                        dropHolding((List<?>) inner, sent);
                    }
                }
            }
        }
    }

    /**
     * The records of the thing a declared answer's items are (an item declaring xId and xName is an x: HomeSchoolEntity,
     * AiSchoolEntity a mySchool), wherever kept: those holding their own id as xId, as every new thing holds it
     * (AppMySchool/save: mySchoolId); null when the items name no thing or none is kept. The thing's own type (schoolType
     * of a mySchool) is the own of a service whose API steps it (stepsTypes): read there (the AI service's admin/aiHome),
     * not in the service that kept the thing (the recruitment service's AppMySchool/save, whose schoolType is the kind
     * of institution, as Home reads it), it is only what that service's deeds set (typeIn), none until then.
     */
    private List<Map<String, Object>> thingOfItems(java.lang.reflect.Type declared, String path) {
        // (not items that declare an id of their own beside: ReReSume/findReSume's résumés, which name the ad they answer)
        String idName = ownsId(itemClass(declared)) ? null : idOfThing(itemClass(declared));
        Class<?> item = itemClass(declared);
        for (java.lang.reflect.Field f : fields(raw(declared))) {
            idName = idName == null && !ownsId(itemClass(f.getGenericType())) ? idOfThing(itemClass(f.getGenericType())) : idName;
            item = item == null ? itemClass(f.getGenericType()) : item;
        }
        // or of the list of a page the answer holds, its items naming a thing (searchNearbySchool's schoolNameList: currentPage,
        // totalPage and a list of mySchoolId and mySchoolName)
        for (java.lang.reflect.Field f : item == null ? fields(raw(declared)) : new ArrayList<java.lang.reflect.Field>()) {
            for (java.lang.reflect.Field in : f.getType().getName().startsWith("java.") ? new ArrayList<java.lang.reflect.Field>() : fields(f.getType())) {
                Class<?> listed = itemClass(in.getGenericType());
                boolean named = idName == null && !ownsId(listed) && idOfThing(listed) != null;
                idName = named ? idOfThing(listed) : idName;
                item = named ? listed : item;
            }
        }
        // or an object of it the answer holds (schoolDetails' SchoolDetails)
        for (java.lang.reflect.Field f : fields(raw(declared))) {
            idName = idName == null && itemClass(f.getGenericType()) == null && !f.getType().getName().startsWith("java.") ? idOfThing(f.getType()) : idName;
        }
        // or the answer is one such thing itself (schoolCode's SchoolDataBeanEntity, the institution of the code sent)
        idName = idName == null && item == null && raw(declared) != null && !raw(declared).getName().startsWith("java.") ? idOfThing(raw(declared)) : idName;
        // of items naming several things by id and name (RePublish/findRelease's mySchoolId, publishId): the one the
        // path's folder is named for (publish: the ads, their own id held as publishId)
        String ofFolder = path == null ? "" : folderOf(path).replaceFirst("^.*/", "").replaceFirst("^.*(?=[A-Z])", "").toLowerCase();
        boolean folderThing = false;
        for (java.lang.reflect.Field f : item == null || ofFolder.isEmpty() ? new ArrayList<java.lang.reflect.Field>() : fields(item)) {
            folderThing |= f.getName().equals(ofFolder + "Name");
        }
        for (java.lang.reflect.Field f : folderThing ? fields(item) : new ArrayList<java.lang.reflect.Field>()) {
            idName = f.getName().equals(ofFolder + "Id") ? f.getName() : idName;
        }
        if (idName == null && item != null) {
            // else items named for the thing (SchoolEntity): the records holding their own id as ...SchoolId (mySchoolId);
            // none so of a name of several words: by its last word (AiStudent: studentId, the persons addstudent kept)
            String named = item.getSimpleName().replaceFirst("(Entity|Bean)$", "") + "Id";
            List<Map<String, Object>> found = named.length() < 4 ? null : things("[a-z]\\w*" + named, null);
            String word = named.replaceFirst("^.+?(?=[A-Z][a-z]+Id$)", "");
            return found != null || word.equals(named) ? found
                    : things(word.substring(0, 1).toLowerCase() + word.substring(1), null);
        }
        return things(idName, path);
    }

    /**
     * Of the things found for items that name another thing by id and name too (findRelease's ads, whose items name
     * mySchoolId and mySchoolName): each record that names that other thing by an ...Id of its own ending in the thing's
     * last word (certificationSchoolId) agrees with an ...Id sent so ending that it lacks (schoolId), and holds the fields
     * of that thing it lacks (the institution's name and address).
     */
    private List<Map<String, Object>> withOtherThings(List<Map<String, Object>> kept, String path, Map<String, Object> sent) {
        Class<?> item = itemClass(itemsOf(path));
        for (java.lang.reflect.Field f : item == null ? fields(raw(itemsOf(path))) : new ArrayList<java.lang.reflect.Field>()) {
            item = item == null ? itemClass(f.getGenericType()) : item;
        }
        List<String> names = new ArrayList<>();
        for (java.lang.reflect.Field f : fields(item)) {
            names.add(f.getName());
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : kept) {
            Map<String, Object> one = r;
            boolean agrees = true;
            for (String idName : names) {
                String word = idName.replaceFirst("Id$", "").replaceFirst("^.*(?=[A-Z])", "");
                if (!idName.matches("[a-z]\\w*Id") || !names.contains(idName.replaceFirst("Id$", "Name")) || !Character.isUpperCase(word.charAt(0)) || r.containsKey(idName)) {
                    continue;
                }
                for (String own : new ArrayList<>(r.keySet())) {
                    List<Map<String, Object>> things = own.matches("[a-z]\\w*" + word + "Id") ? things(idName, null) : null;
                    for (Map<String, Object> thing : things == null ? new ArrayList<Map<String, Object>>() : things) {
                        if (plain(thing.get("id")).equals(plain(r.get(own)))) {
                            one = one == r ? new LinkedHashMap<>(r) : one;
                            thing.forEach(one::putIfAbsent);
                        }
                    }
                    for (Map.Entry<String, Object> e : own.matches("[a-z]\\w*" + word + "Id") ? sent.entrySet() : new java.util.HashSet<Map.Entry<String, Object>>()) {
                        agrees &= r.containsKey(e.getKey()) || NOT_FILTERS.contains(e.getKey()) || !own.endsWith(word + "Id")
                                || !own.toLowerCase().endsWith(e.getKey().toLowerCase()) || plain(e.getValue()).equals(plain(r.get(own)));
                    }
                }
            }
            // an object declaring fields of a thing by that thing's word (FindDetailsResponse's schoolName, schoolAddress) and
            // the ...Id by which the record names it (certificationSchoolId; not its own id, mySchoolId): the fields of that thing it lacks
            Class<?> whole = item != null ? item : raw(itemsOf(path));
            List<String> declared = new ArrayList<>();
            for (java.lang.reflect.Field f : fields(whole)) {
                declared.add(f.getName());
            }
            for (String own : new ArrayList<>(r.keySet())) {
                String word = own.matches("[a-z]\\w*[A-Z][a-z]*Id") && declared.contains(own) && !plain(r.get(own)).equals(plain(r.get("id"))) ? own.replaceFirst("Id$", "").replaceFirst("^.*(?=[A-Z])", "").toLowerCase() : null;
                boolean lacked = word != null && declared.stream().anyMatch(n -> n.matches(word + "[A-Z]\\w*") && !r.containsKey(n));
                List<Map<String, Object>> things = lacked ? things("[a-z]\\w*" + Character.toUpperCase(word.charAt(0)) + word.substring(1) + "Id", null) : null;
                for (Map<String, Object> thing : things == null ? new ArrayList<Map<String, Object>>() : things) {
                    if (plain(thing.get("id")).equals(plain(r.get(own)))) {
                        one = one == r ? new LinkedHashMap<>(r) : one;
                        thing.forEach(one::putIfAbsent);
                    }
                }
            }
            if (agrees) {
                found.add(one);
            }
        }
        return found;
    }

    /** The records of the thing whose id is kept under this name (mySchoolId; or a name matching it: [a-z]\w*SchoolId),
     * wherever kept, oldest first; null when none; read from a path (not null) of a service that steps the thing's type,
     * with that type as that service's deeds set it. */
    private List<Map<String, Object>> things(String idName, String path) {
        List<Map<String, Object>> things = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> kindKept : idName == null ? new ArrayList<Map.Entry<String, List<Map<String, Object>>>>() : records.entrySet()) {
            for (Map<String, Object> r : kindKept.getValue()) {
                if (r.entrySet().stream().anyMatch(e -> e.getKey().matches(idName) && e.getValue() != null && String.valueOf(e.getValue()).equals(String.valueOf(r.get("id"))))) {
                    Map<String, Object> thing = r;
                    if (path != null && !serviceOf(kindKept.getKey()).equals(serviceOf(path)) && stepsTypes(path)) {
                        thing = new LinkedHashMap<>(r);
                        thing.remove(typeOf(idName));
                        long type = typeIn(path, idName, r.get("id"), null);
                        if (type > 0) {
                            thing.put(typeOf(idName), type);
                        }
                        // and a field of it a deed of this service set alone (admin/updatePayType: payType, sent its schoolId)
                        String word = idName.replaceFirst("Id$", "").replaceFirst("^.*(?=[A-Z])", "");
                        for (Map.Entry<String, List<Map<String, Object>>> set : records.entrySet()) {
                            for (Map<String, Object> s : serviceOf(set.getKey()).equals(serviceOf(path)) ? set.getValue() : new ArrayList<Map<String, Object>>()) {
                                for (String field : s.keySet()) {
                                    if (field.equalsIgnoreCase(set.getKey().replaceFirst("^.*/", "")) && plain(s.get(word.toLowerCase() + "Id")).equals(plain(r.get("id")))) {
                                        thing.put(field, s.get(field));
                                    }
                                }
                            }
                        }
                    }
                    things.add(thing);
                }
            }
        }
        things.sort((a, b) -> Long.compare(idOf(a), idOf(b)));
        return things.isEmpty() ? null : things;
    }

    /** Whether the API declaring the path also declares a deed that steps a thing's type (AiApi: school/openExperience). */
    private boolean stepsTypes(String path) {
        for (String declared : shapes.sameApi(path)) {
            if (STEPS.contains(verbOf(lastSegment(declared)))) {
                return true;
            }
        }
        return false;
    }

    /** The items' class of the answer's one list that names a thing by id and name (schoolVoList's HomeSchoolEntity), or null. */
    private static Class<?> listsThing(java.lang.reflect.Type declared) {
        for (java.lang.reflect.Field f : fields(raw(declared))) {
            if (idOfThing(itemClass(f.getGenericType())) != null) {
                return itemClass(f.getGenericType());
            }
        }
        return null;
    }

    /** The type field of the thing an xId names: its last word + Type (mySchoolId: schoolType). */
    private static String typeOf(String idName) {
        String thing = idName.replaceFirst("Id$", "").replaceFirst("^.*(?=[A-Z])", "");
        return Character.toLowerCase(thing.charAt(0)) + thing.substring(1) + "Type";
    }

    /** The service of a path or kind: its first segment (drabedex-ai-web-1). */
    private static String serviceOf(String path) {
        return path.replaceFirst("^/*([^/]*).*$", "$1");
    }

    /**
     * A read naming a deed joined in lower case (emoticon/stupushdetail: push), sent a thing's ...Ids and a day (studentId,
     * classId, viewDate), holds in its answered object's list named for a flag is + a word the deed's entries carry
     * (focusImgs: isFocus) the records of the service the deed's records naming those ids (admin/PushImg's) name by
     * their entries' ids (imgIds), those holding a text that begins with the day sent (imgTime): the child's photos pushed
     * that day, each with its entry's flag. The list the sent album reads (推送的重点照片) holds every photo pushed; each is
     * also in the list its emotion names (EmotionCastUtil: 1 开心 happyImgs, 2 平静 quietImgs, 3 不开心 sadImgs, else otherImgs).
     */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> sentByDeed(Map<String, Object> answer, String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String deed = DEEDS.stream().filter(d -> last.matches("[a-z]+" + d + "[a-z]+")).findFirst().orElse(null);
        if (deed == null || !(answer.get("data") instanceof Map)) {
            return answer;
        }
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
        for (Map.Entry<String, String> deedKind : deedKinds.entrySet()) {
            for (Map<String, Object> r : deedKind.getValue().equals(deed) && serviceOf(deedKind.getKey()).equals(serviceOf(path))
                    ? records.get(deedKind.getKey()) : new ArrayList<Map<String, Object>>()) {
                for (Object text : sameIds(r, sent, new ArrayList<String>()) ? r.values() : new ArrayList<>()) {
                    List<Map<String, Object>> entries = parsed(text);
                    for (Map<String, Object> entry : entries == null ? new ArrayList<Map<String, Object>>() : entries) {
                        Map<String, Object> thing = keptById("/" + serviceOf(path), entry.get("id"));
                        boolean ofDay = thing != null && sent.entrySet().stream().filter(e -> e.getKey().matches("[a-z]\\w*Date"))
                                .allMatch(e -> thing.values().stream().anyMatch(v -> v instanceof String && ((String) v).startsWith(plain(e.getValue()))));
                        for (String flag : ofDay ? entry.keySet() : new java.util.HashSet<String>()) {
                            String word = flag.matches("is[A-Z][a-z]+") ? flag.substring(2).toLowerCase() : "-";
                            for (String list : new ArrayList<>(data.keySet())) {
                                if (list.startsWith(word) && data.get(list) instanceof List && !list.equals(word)) {
                                    Map<String, Object> item = new LinkedHashMap<>(thing);
                                    item.put(flag, entry.get(flag));
                                    List<Object> held = new ArrayList<>((List<Object>) data.get(list));
                                    held.add(item);
                                    data.put(list, held);
                                }
                            }
                        }
                        // and in the list of its emotion, as EmotionCastUtil names them (1 开心 happyImgs, 2 平静 quietImgs,
                        // 3 不开心 sadImgs, else 其他 otherImgs), which the old sent album (HasBeenSentPresent) reads
                        String mood = ofDay ? new String[] {"other", "happy", "quiet", "sad"}[Arrays.asList("1", "2", "3").indexOf(plain(thing.get("emotion"))) + 1] + "Imgs" : "-";
                        if (data.get(mood) instanceof List) {
                            List<Object> held = new ArrayList<>((List<Object>) data.get(mood));
                            held.add(new LinkedHashMap<>(thing));
                            data.put(mood, held);
                        }
                    }
                }
            }
        }
        return withData(answer, data);
    }

    /** The answer with that data, and its success too where it held the same (an envelope holds the data in both). */
    private static Map<String, Object> withData(Map<String, Object> answer, Object data) {
        boolean both = Objects.equals(answer.get("success"), answer.get("data"));
        answer.put("data", data);
        if (both) {
            answer.put("success", data);
        }
        return answer;
    }

    /** Whether the record holds an ...Id sent (but those set aside) and each it holds as sent: the same ids. */
    private static boolean sameIds(Map<String, Object> r, Map<String, Object> sent, List<String> aside) {
        boolean holds = false;
        boolean same = true;
        for (Map.Entry<String, Object> e : sent.entrySet()) {
            boolean held = e.getKey().matches("[a-z]\\w*Id") && !aside.contains(e.getKey()) && r.containsKey(e.getKey());
            holds |= held;
            same &= !held || plain(e.getValue()).equals(plain(r.get(e.getKey())));
        }
        return holds && same;
    }

    /**
     * The records a push marked sent on its days (PUSHED_ON), as read: sent (type 1, that day's pushWay) on the day a text
     * sent begins with (the group's list's time), else as kept (their own type); asked for no day, as on the latest day marked.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> onTheDaySent(Map<String, Object> answer, Map<String, Object> sent) {
        String day = sent.values().stream().map(BackendStandIn::dayOf).filter(Objects::nonNull).findFirst().orElse(null);
        Object data = answer.get("data");
        List<Object> read = new ArrayList<>(data instanceof List ? (List<Object>) data : Arrays.asList(data));
        boolean marked = false;
        for (int i = 0; i < read.size(); i++) {
            Object on = read.get(i) instanceof Map ? ((Map<String, Object>) read.get(i)).get(PUSHED_ON) : null;
            if (on instanceof Map) {
                Map<String, Object> r = new LinkedHashMap<>((Map<String, Object>) read.get(i));
                r.remove(PUSHED_ON);
                List<Object> ways = new ArrayList<>(((Map<String, Object>) on).values());
                Object way = day == null ? ways.get(ways.size() - 1) : ((Map<String, Object>) on).get(day);
                if (way != null) {
                    r.put("type", 1);
                    r.put("pushWay", way);
                }
                read.set(i, r);
                marked = true;
            }
        }
        return marked ? withData(answer, data instanceof List ? read : read.get(0)) : answer;
    }

    /** The type (typeOf) the latest record of the path's service holding that xId (other than the one left out) gives the thing; 0 when none. */
    private long typeIn(String path, String idName, Object id, Map<String, Object> leftOut) {
        Map<String, Object> latest = null;
        for (Map.Entry<String, List<Map<String, Object>>> kindKept : records.entrySet()) {
            for (Map<String, Object> r : serviceOf(kindKept.getKey()).equals(serviceOf(path)) ? kindKept.getValue() : new ArrayList<Map<String, Object>>()) {
                if (r != leftOut && r.get(typeOf(idName)) != null && plain(r.get(idName)).equals(plain(id)) && (latest == null || idOf(r) > idOf(latest))) {
                    latest = r;
                }
            }
        }
        try {
            return latest == null ? 0 : Long.parseLong(plain(latest.get(typeOf(idName))));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The declared answer of the path (DeclaredShapes), else the data of the bean its old caller parses (CallerShapes). */
    private java.lang.reflect.Type itemsOf(String path) {
        if (shapes.of(path) != null) {
            return shapes.of(path);
        }
        callers = callers == null ? new CallerShapes() : callers;
        java.lang.reflect.Type parsed = callers.of(path);
        java.lang.reflect.Field data = parsed instanceof Class ? field((Class<?>) parsed, "data") : null;
        return data != null ? data.getGenericType() : parsed;
    }

    /** Whether a class declares an id of its own. */
    private static boolean ownsId(Class<?> c) {
        return fields(c).stream().anyMatch(f -> f.getName().equals("id"));
    }

    /** The xId field of a class that declares xId and xName (mySchoolId of HomeSchoolEntity), or null. */
    private static String idOfThing(Class<?> item) {
        List<String> names = new ArrayList<>();
        for (java.lang.reflect.Field f : fields(item)) {
            names.add(f.getName());
        }
        for (String name : names) {
            if (name.matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(name) && names.contains(name.replaceFirst("Id$", "Name"))) {
                return name;
            }
        }
        return null;
    }

    /**
     * An object answered by a read (searchByUserSchool's) holds the thing's records in its list of that thing, and the
     * records of the thing each of its other lists is of (its bannerList the abroad records, which hold abroadId).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> withThings(Map<String, Object> answer, String path, List<Map<String, Object>> found, int total) {
        java.lang.reflect.Type declared = shapes.of(path);
        if (!(answer.get("data") instanceof Map) || raw(declared) == null) {
            return answer;
        }
        Map<String, Object> data = new LinkedHashMap<>((Map<String, Object>) answer.get("data"));
        String read = null; // the thing the read found (its first list of a thing): only what was found, none for another user
        for (java.lang.reflect.Field f : fields(raw(declared))) {
            String idName = idOfThing(itemClass(f.getGenericType()));
            read = read == null ? idName : read;
            if (idName != null && !found.isEmpty() && found.get(0).containsKey(idName)) {
                data.put(f.getName(), shapes.fit(null, f.getGenericType(), found, total, url + "/files/"));
            } else if (idName != null && !idName.equals(read) && things(idName, null) != null) {
                data.put(f.getName(), shapes.fit(null, f.getGenericType(), things(idName, null), things(idName, null).size(), url + "/files/"));
            }
        }
        answer.put("data", data);
        answer.put("success", data);
        return answer;
    }

    private static Class<?> raw(java.lang.reflect.Type t) {
        return t instanceof Class ? (Class<?>) t : t instanceof java.lang.reflect.ParameterizedType
                ? raw(((java.lang.reflect.ParameterizedType) t).getRawType()) : null;
    }

    /** The class of a list type's items, or null. */
    private static Class<?> itemClass(java.lang.reflect.Type t) {
        return t instanceof java.lang.reflect.ParameterizedType && java.util.Collection.class.isAssignableFrom(raw(t))
                ? raw(((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()[0]) : null;
    }

    /**
     * The fields of the items of a list type, or of the lists an object holds, to the depth given (InformantiongListBean's),
     * its type variables bound (PageInfo<AlbumComment>'s ArrayList<T> list, PagedResponse.Data<VideoInfo>'s pageInfo).
     */
    private static List<java.lang.reflect.Field> listedFields(java.lang.reflect.Type t, int depth) {
        List<java.lang.reflect.Field> listed = itemClass(t) != null ? fields(itemClass(t)) : new ArrayList<>();
        for (java.lang.reflect.Field f : itemClass(t) == null && depth > 0 && raw(t) != null ? fields(raw(t)) : new ArrayList<java.lang.reflect.Field>()) {
            listed.addAll(listedFields(DeclaredShapes.fieldType(t, f.getName()), depth - 1));
        }
        return listed;
    }

    /** The latest of the records found (an empty record when none). */
    static Map<String, Object> latest(List<Map<String, Object>> found) {
        return found.isEmpty() ? new LinkedHashMap<>() : found.get(found.size() - 1);
    }

    /** The other kinds that keep the same thing: their noun is the kind's own noun or its last part (class for aihomeclass). */
    private List<String> kindsOfThing(String kind) {
        List<String> same = new ArrayList<>();
        String noun = kind.replaceFirst("^.*/", "");
        for (String other : records.keySet()) {
            String otherNoun = other.replaceFirst("^.*/", "");
            // a folder that names no noun, App + a thing (AppMySchool, whose save keeps an institution), names that thing
            // for the reads of its service (publish/getMySchool.app), and for those whose noun begins with it
            // (publish/getMySchooleAuthentication)
            boolean sameService = serviceOf(other).equals(serviceOf(kind));
            boolean appFolder = !nouns.contains(other) && otherNoun.matches("App[A-Z]\\w*") && sameService;
            otherNoun = appFolder ? otherNoun.substring(3).toLowerCase() : otherNoun;
            // (a shorter name within its own service only: appOrder/orderDetail is no article that read/detail keeps; a
            // folder's details, x/detail, are no other folder's thing: hear/detail no article either)
            if (!other.equals(kind) && (nouns.contains(other) || appFolder) && nouns.contains(kind) && !otherNoun.matches("details?")
                    && (noun.endsWith(otherNoun) && (noun.equals(otherNoun) || sameService) || appFolder && noun.startsWith(otherNoun))) {
                same.add(other);
            }
        }
        return same;
    }

    /** The records of the same thing kept under the other kinds (kindsOfThing), oldest first. */
    private List<Map<String, Object>> sameThing(String kind) {
        List<Map<String, Object>> same = new ArrayList<>();
        for (String other : kindsOfThing(kind)) {
            same.addAll(records.get(other));
        }
        same.sort((a, b) -> Long.compare(idOf(a), idOf(b)));
        return same;
    }

    /** The record kept under the folder (in any of its kinds) whose own id is the one sent, or null. */
    private Map<String, Object> keptById(String folder, Object id) {
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            for (Map<String, Object> r : kind.getKey().startsWith(folder + "/") ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                if (plain(r.get("id")).equals(plain(id))) {
                    return r;
                }
            }
        }
        return null;
    }

    private static boolean isNumber(java.lang.reflect.Type t) {
        return t == int.class || t == long.class || t == Integer.class || t == Long.class;
    }

    /**
     * The user who is a thing's super... (an institution's AI 超级管理员): the latest record that names the thing by its
     * own ...Id (mySchoolId) and a new...Id (changeSupAdmin's newUserId) names that user, else the thing's maker; or null.
     */
    private Map<String, Object> superOf(Map<String, Object> thing) {
        return userById(superIdOf(thing));
    }

    /** The id of the thing's super user (see superOf), a member that is no user kept too. */
    private Object superIdOf(Map<String, Object> thing) {
        Object user = thing.get("userId");
        long latest = 0;
        for (List<Map<String, Object>> kept : records.values()) {
            for (Map<String, Object> r : kept) {
                boolean names = r.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]\\w*Id") && thing.containsKey(e.getKey())
                        && plain(thing.get(e.getKey())).equals(plain(thing.get("id"))) && plain(e.getValue()).equals(plain(thing.get("id"))));
                for (String k : names && idOf(r) > latest ? r.keySet() : new java.util.HashSet<String>()) {
                    if (k.matches("new[A-Z]\\w*Id")) {
                        user = r.get(k);
                        latest = idOf(r);
                    }
                }
            }
        }
        return user;
    }

    /** The kept user of that id, or null. */
    private Map<String, Object> userById(Object user) {
        for (Map<String, Object> u : usersByPhone.values()) {
            if (user != null && plain(u.get("userId")).equals(plain(user))) {
                return u;
            }
        }
        return null;
    }

    private static long idOf(Map<String, Object> record) {
        try {
            return Long.parseLong(plain(record.get("id")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The answer's data in the shape the app's Retrofit interface declares for the path, if one does (DeclaredShapes);
     * else in the shape its old OkGo caller parses (CallerShapes): its envelope's data and success each in the
     * type of the bean's field, or, for a bean with no envelope (no msg or code), the bean as the whole body (kept
     * under BODY).
     */
    /**
     * Beside the thing an answer's object holds (findActivityDetails' activity), the names of those it is of that it lacks
     * (schoolName: a campaign of no institution yet) empty, as its readers in Kotlin take them (AiPublishActionActivity.updateFormat).
     */
    @SuppressWarnings("unchecked")
    private static void namesBeside(Object data, Class<?> type) {
        for (java.lang.reflect.Field f : data instanceof Map && fields(type).stream().anyMatch(g -> ((Map<?, ?>) data).get(g.getName()) instanceof Map)
                ? fields(type) : new ArrayList<java.lang.reflect.Field>()) {
            if (f.getType() == String.class && f.getName().matches("[a-z]\\w*Name")) {
                ((Map<String, Object>) data).putIfAbsent(f.getName(), "");
            }
        }
    }

    private Map<String, Object> shaped(String path, Map<String, Object> answer, List<Map<String, Object>> found, int total) {
        java.lang.reflect.Type declared = shapes.of(path);
        // a second call on the path answering groups of the first's items (推荐's courses): where what was sent narrows
        // those items by none of their kinds, a status that names no emotion of theirs (推荐's -1) (groupedBy)
        Map<String, Object> asked = DeclaredShapes.sent.get();
        java.lang.reflect.Type other = shapes.otherOf(path);
        List<Object> groups = other != null && asked.containsKey("status") && !EMOTIONS.contains(plain(asked.get("status")))
                && fields(itemClass(declared)).stream().anyMatch(f -> f.getName().equals("emotion"))
                ? DeclaredShapes.groupedBy(other, found, url + "/files/") : null;
        if (declared != null) {
            Object data = groups != null ? groups : shapes.fitDeclared(answer.get("data"), declared, found, total, url + "/files/");
            // an object's list of such groups left empty (admin/selectRecommendImg's recommendImgVos, beside its list of the
            // server's own pick): the items another read of its service declares (itemsRead: the day's photos), as sent
            // narrows them, by the things whose time holds them (groupedBy)
            for (java.lang.reflect.Field f : groups == null && data instanceof Map ? fields(raw(declared)) : new ArrayList<java.lang.reflect.Field>()) {
                Class<?> items = DeclaredShapes.groupedItems(f.getGenericType());
                Object left = ((Map<?, ?>) data).get(f.getName());
                List<Object> grouped = items != null && left instanceof List && ((List<?>) left).isEmpty()
                        ? DeclaredShapes.groupedBy(f.getGenericType(), byOwnerId(itemsRead(path, items, asked), asked), url + "/files/") : null;
                if (grouped != null && !grouped.isEmpty()) {
                    ((Map<String, Object>) data).put(f.getName(), grouped);
                }
            }
            namesBeside(data, raw(declared));
            answer.put("data", data);
            answer.put("success", data);
            callers = callers == null ? new CallerShapes() : callers;
            if (!callers.paths().contains(path.replaceAll("/+", "/"))) {
                answer.put("msg", DONE); // read by Retrofit callers only, which show it (the report's 提交 toast)
            }
            return answer;
        }
        // an answer declared with no data beside its code (PopWindowsResponse): the record found in its one object
        // field (homePage); none found, that field stays out
        Class<?> noData = raw(shapes.wholeOf(path));
        callers = callers == null ? new CallerShapes() : callers;
        if (noData != null && field(noData, "data") == null && !callers.paths().contains(path.replaceAll("/+", "/"))) {
            answer.put("msg", DONE); // its code and msg only, shown (openExperience's toast)
        }
        if (noData != null && field(noData, "data") == null) {
            List<java.lang.reflect.Field> objects = new ArrayList<>();
            for (java.lang.reflect.Field f : fields(noData)) {
                if (!f.getType().isPrimitive() && !f.getType().getName().startsWith("java.") && !f.getType().isEnum()) {
                    objects.add(f);
                }
            }
            if (objects.size() == 1 && !found.isEmpty()) {
                answer.put(objects.get(0).getName(), shapes.fit(answer.get("data") instanceof Map ? answer.get("data") : null,
                        objects.get(0).getGenericType(), found, total, url + "/files/"));
            }
            if (objects.size() == 1) {
                return answer;
            }
        }
        if (callers == null) {
            callers = new CallerShapes();
        }
        java.lang.reflect.Type parsed = callers.of(path);
        Class<?> bean = parsed instanceof Class ? (Class<?>) parsed : null;
        if (parsed == null || !answer.containsKey("data")) {
            return answer;
        }
        Object data = answer.get("data");
        java.lang.reflect.Field inData = field(bean, "data");
        java.lang.reflect.Field inSuccess = field(bean, "success");
        if (field(bean, "msg") != null || field(bean, "code") != null) {
            if (inData != null) {
                Object fitted = shapes.fit(data, inData.getGenericType(), found, total, url + "/files/");
                Class<?> items = itemClass(inData.getGenericType());
                // its records (a list's items: SchoolALLBean's schools, whose certificationState the list reads) as the bean reads them
                answer.put("data", fitted instanceof List && items != null
                        ? ((List<?>) fitted).stream().map(r -> DeclaredShapes.zeroes(r, items)).collect(java.util.stream.Collectors.toList())
                        : DeclaredShapes.zeroes(fitted, inData.getType()));
                namesBeside(answer.get("data"), inData.getType());
            }
            // a list of its data left empty that is named for a thing the backend keeps as it is (reWithdrawalSetList: the
            // withdrawal settings, files/reAccount/reWithdrawalSet.json, by the path's folder and the thing): that list
            for (java.lang.reflect.Field list : inData != null && answer.get("data") instanceof Map ? fields(inData.getType()) : new ArrayList<java.lang.reflect.Field>()) {
                Object held = ((Map<?, ?>) answer.get("data")).get(list.getName());
                byte[] file = held instanceof List && ((List<?>) held).isEmpty() && list.getName().matches("\\w+List") && itemClass(list.getGenericType()) != null
                        ? keptAsIs(folderOf(path) + "/" + list.getName().replaceFirst("List$", "")) : null;
                if (file != null) {
                    List<Map<String, Object>> kept = gson.fromJson(new String(file, StandardCharsets.UTF_8),
                            new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
                    ((Map<String, Object>) answer.get("data")).put(list.getName(), shapes.fit(null, list.getGenericType(), kept, kept.size(), url + "/files/"));
                }
            }
            if (inSuccess != null) {
                answer.put("success", DeclaredShapes.zeroes(shapes.fit(data, inSuccess.getGenericType(), found, total, url + "/files/"), inSuccess.getType()));
            }
            // a list of its own beside msg (ShoppingCarBean's carItem: the cart's rows) holds the records found
            for (java.lang.reflect.Field f : data instanceof List ? fields(bean) : new ArrayList<java.lang.reflect.Field>()) {
                if (!f.equals(inData) && !f.equals(inSuccess) && java.util.Collection.class.isAssignableFrom(f.getType())) {
                    answer.put(f.getName(), shapes.fit(data, f.getGenericType(), found, total, url + "/files/"));
                }
            }
            // success read as a text the answer leaves without one, held as anything but a text (StartBean.getSuccess,
            // toasted after a comment) or a text a record filled with none (HearStateBean's, after hear/sendComment): the word
            if (inSuccess != null && getter(bean, "getSuccess") == String.class
                    && (inSuccess.getType() == Object.class || "".equals(answer.get("success")))) {
                answer.put("success", DONE);
            }
            return answer;
        }
        // a bean that declares no id names its own by its first ...Id field (LiveBean's vidCastId), which the record
        // lacking it takes from the record's id; its texts are never null, as a list's items' aren't
        String own = ownId(bean);
        if (own != null) {
            data = withOwnId(data, own);
            List<Map<String, Object>> withIds = new ArrayList<>();
            for (Map<String, Object> r : found) {
                withIds.add(withOwnId(r, own));
            }
            found = withIds;
        }
        // an item's object named for who made it (HearCommentBean's user) that the record lacks: the user its userID names,
        // as that object declares it (userImage: the image its avatar upload, AppUser/updateUserImage, kept)
        Class<?> item = parsed instanceof java.lang.reflect.ParameterizedType
                && ((java.lang.reflect.ParameterizedType) parsed).getActualTypeArguments()[0] instanceof Class
                ? (Class<?>) ((java.lang.reflect.ParameterizedType) parsed).getActualTypeArguments()[0] : null;
        java.lang.reflect.Field maker = item == null || item.getName().startsWith("java.") ? null : field(item, "user");
        if (maker != null) {
            List<Map<String, Object>> withUser = new ArrayList<>();
            for (Map<String, Object> r : found) {
                Map<String, Object> one = new LinkedHashMap<>(r);
                for (Map<String, Object> u : r.containsKey("user") ? new ArrayList<Map<String, Object>>() : usersByPhone.values()) {
                    if (plain(u.get("id")).equals(plain(first(r, "userId", "userID")))) {
                        Map<String, Object> who = new LinkedHashMap<>(u);
                        who.remove("password");
                        who.remove("token");
                        one.put("user", DeclaredShapes.asItem(who, maker.getType()));
                    }
                }
                withUser.add(one);
            }
            found = withUser;
            data = data instanceof List ? withUser : data instanceof Map && withUser.size() == 1 ? withUser.get(0) : data;
        }
        // an item's text of a thing's data (HearCommentBean's ddata) that the record lacks: the record's field named for
        // the thing kept (comment, sent to hear/sendComment)
        String thing = kindOf(path).replaceFirst("^.*/", "");
        for (java.lang.reflect.Field f : fields(item)) {
            List<Map<String, Object>> withText = new ArrayList<>();
            for (Map<String, Object> r : f.getType() == String.class && f.getName().matches("[a-z]*data") ? found : new ArrayList<Map<String, Object>>()) {
                Map<String, Object> one = new LinkedHashMap<>(r);
                if (!one.containsKey(f.getName()) && one.get(thing) != null) {
                    one.put(f.getName(), one.get(thing));
                }
                withText.add(one);
            }
            found = withText.isEmpty() ? found : withText;
            data = withText.isEmpty() ? data : data instanceof List ? withText : data instanceof Map && withText.size() == 1 ? withText.get(0) : data;
        }
        Map<String, Object> whole = new LinkedHashMap<>();
        Object fitted = shapes.fit(data, parsed, found, total, url + "/files/");
        whole.put(BODY, bean == null ? fitted : DeclaredShapes.emptyTexts(DeclaredShapes.zeroes(fitted, bean), bean));
        return whole;
    }

    /**
     * A payment order (a path of no read or delete verb naming an order, whose declared answer holds a payment
     * request: quotaPackageWeChatOrder, organ_buy_coupons_take_order_wx): a new order of the sent fields with a new
     * order number, answered as an order still to be paid (DeclaredShapes.order; its payment request goes to a
     * payment app that isn't here, so it stays unpaid); its status read (quotaOrderStatus,
     * find_buy_coupon_order_status, sent the number) answers state 0, not yet paid. Null for any other path.
     */
    private Map<String, Object> order(String path, Map<String, Object> sent) {
        if (shapes.of(path) == null && shapes.wholeOf(path) == null) {
            return oldCallersOrder(path, sent);
        }
        String last = lastSegment(path);
        String verb = verbOf(last);
        java.lang.reflect.Type data = shapes.of(path);
        java.lang.reflect.Type whole = shapes.wholeOf(path);
        data = data instanceof java.lang.reflect.ParameterizedType ? ((java.lang.reflect.ParameterizedType) data).getRawType() : data;
        whole = whole instanceof java.lang.reflect.ParameterizedType ? ((java.lang.reflect.ParameterizedType) whole).getRawType() : whole;
        if (!last.toLowerCase().contains("order") || !(data instanceof Class) || READ.contains(verb) && !last.toLowerCase().contains("status")
                || DELETE.contains(verb) || ((Class<?>) data).getName().startsWith("java.")) {
            return null;
        }
        String number = null;
        for (Object value : sent.values()) {
            number = orders.containsKey(String.valueOf(value)) ? String.valueOf(value) : number;
        }
        if (last.toLowerCase().contains("status")) {
            return number == null ? null : envelope(DeclaredShapes.order((Class<?>) data, number, 3));
        }
        // an order to pay: its declared answer holds a payment request (needPay, a prepay id), not a list of orders
        String asPaid = String.valueOf(DeclaredShapes.order((Class<?>) data, "", 3))
                + (whole instanceof Class ? DeclaredShapes.order((Class<?>) whole, "", 0) : "");
        if (!asPaid.contains("needPay") && !asPaid.contains("prepayid")) {
            return null;
        }
        number = newOrder(new LinkedHashMap<>(sent));
        Map<String, Object> answer = envelope(DeclaredShapes.order((Class<?>) data, number, 3));
        // the fields beside data in the declared answer (PayOrderResponse's outTradeNo, needPay)
        if (whole instanceof Class) {
            for (Map.Entry<String, Object> e : DeclaredShapes.order((Class<?>) whole, number, 0).entrySet()) {
                answer.putIfAbsent(e.getKey(), e.getValue());
            }
        }
        return answer;
    }

    /** Keeps the order made as a payment order, with a new id and number (none is ever paid); returns the number. */
    private String newOrder(Map<String, Object> made) {
        made.put("id", ++lastId);
        String number = String.format("%d%04d", System.currentTimeMillis(), lastId);
        made.put("orderNum", number);
        orders.put(number, made);
        return number;
    }

    /**
     * An order an old caller makes (a path naming an order, of no read or delete verb, that no interface declares, whose
     * caller's bean holds in its data, else its success, an order number or a total: order/confirmNewOrder's totalFee,
     * order/newOrderAppCoupons' out_trade_no): a new order of the fields sent (a text of a field's name, a colon and a
     * JSON list of one object, ApplyActivity's order:[{...}], as that object's fields), kept with a new number as a
     * payment order is, unpaid; answered in that bean's shape: the number in its fields naming one, a field named as a
     * field the order sent (totalFee: total_fee) what it sent, a list of a thing (coupons) the records of that thing
     * wherever kept (appCoupons/save's, holding their own id as couponsId) that name the order's user (userid). Null for
     * any other path.
     */
    private Map<String, Object> oldCallersOrder(String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String verb = verbOf(last);
        callers = callers == null ? new CallerShapes() : callers;
        Class<?> bean = callers.of(path) instanceof Class ? (Class<?>) callers.of(path) : null;
        java.lang.reflect.Field part = bean == null ? null : field(bean, "data") != null ? field(bean, "data") : field(bean, "success");
        // a bean its caller reads from a field of the envelope (ConfirmOrderActivity's OrderItemBean, from success) is that field
        Class<?> of = callers.heldIn(path) != null ? bean : part == null ? null : part.getType();
        if (of == null || of.getName().startsWith("java.") || of.isPrimitive() || !last.toLowerCase().contains("order") || READ.contains(verb)
                || DELETE.contains(verb) || fields(of).stream().noneMatch(f -> f.getName().toLowerCase().replace("_", "").matches(".*(tradeno|orderno|ordernum)|total[a-z]+"))) {
            return null;
        }
        Map<String, Object> made = new LinkedHashMap<>();
        sent.forEach((k, v) -> {
            List<Map<String, Object>> objects = parsed(String.valueOf(v).replaceFirst("^" + Pattern.quote(k) + ":", ""));
            made.putAll(objects != null && objects.size() == 1 ? objects.get(0) : java.util.Collections.singletonMap(k, v));
        });
        String number = newOrder(made);
        if (field(of, "createTime") != null) {
            made.put("createTime", now()); // when it was made, where the bean reads it (OrderItemBean: the pay screen's 创建时间)
        }
        Object user = made.entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase("userId")).map(Map.Entry::getValue).findFirst().orElse(null);
        Map<String, Object> answer = DeclaredShapes.order(of, number, 3);
        for (java.lang.reflect.Field f : fields(of)) {
            for (Map.Entry<String, Object> e : f.getName().equals("id") ? new java.util.HashSet<Map.Entry<String, Object>>() : made.entrySet()) {
                if (e.getKey().replace("_", "").equalsIgnoreCase(f.getName().replace("_", ""))) {
                    answer.put(f.getName(), f.getType() == String.class ? plain(e.getValue()) : e.getValue());
                }
            }
            List<Map<String, Object>> things = java.util.Collection.class.isAssignableFrom(f.getType())
                    ? things("(?i)\\w*" + f.getName().replaceFirst("s$", "") + "s?Id", null) : null;
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> r : things == null ? new ArrayList<Map<String, Object>>() : things) {
                users.addAll(user != null && plain(user).equals(plain(r.get("userId"))) ? Arrays.asList(new LinkedHashMap<>(r)) : new ArrayList<>());
            }
            if (things != null) {
                answer.put(f.getName(), users);
            }
            // a list of the things whose ids the order sent (pids=31): the records naming one of them and the order's user,
            // one of each (the cart's rows: OrderItemBean's itemlist, the details' goods)
            String ids = made.keySet().stream().filter(k -> k.matches("\\w+ids")).findFirst().orElse(null);
            if (things == null && ids != null && user != null && java.util.Collection.class.isAssignableFrom(f.getType())) {
                List<String> sentIds = Arrays.asList(plain(made.get(ids)).split(","));
                Map<String, Map<String, Object>> named = new LinkedHashMap<>();
                for (List<Map<String, Object>> kept : records.values()) {
                    for (Map<String, Object> r : kept) {
                        Object id = r.get(ids.replaceFirst("ids$", "id"));
                        if (id != null && sentIds.contains(plain(id)) && r.entrySet().stream()
                                .anyMatch(e -> e.getKey().equalsIgnoreCase("userId") && plain(user).equals(plain(e.getValue())))) {
                            named.putIfAbsent(plain(id), new LinkedHashMap<>(r));
                        }
                    }
                }
                answer.put(f.getName(), new ArrayList<>(named.values()));
            }
        }
        // a read of its folder whose old caller lists that bean (order/orderList: OrderItemBean, the legacy order list) lists
        // the order as it was answered, still to be paid
        for (String read : callers.paths()) {
            java.lang.reflect.Type listed = callers.of(read);
            if (folderOf(read).equals(folderOf(path)) && listed instanceof java.lang.reflect.ParameterizedType
                    && Arrays.asList(((java.lang.reflect.ParameterizedType) listed).getActualTypeArguments()).contains(of)) {
                Map<String, Object> listedOrder = new LinkedHashMap<>(made);
                answer.forEach((k, v) -> listedOrder.putIfAbsent(k, v));
                records.computeIfAbsent(kindOf(read), k -> new ArrayList<>()).add(listedOrder);
            }
        }
        return envelope(answer);
    }

    /**
     * A number of a deal asked for an order kept (appBpExchange/transactionNumber, a name of no verb declared to answer
     * a text, sent the orderId of an order appOrder/saveOrders kept): a new payment number of that order, kept as a
     * payment order is, unpaid (the pay screen's order/wechatPay, sent it, is refused). Null for any other path.
     */
    private Map<String, Object> dealNumber(String path, Map<String, Object> sent) {
        String last = lastSegment(path);
        String verb = verbOf(last);
        if (shapes.of(path) != String.class || !last.matches("[a-z]+Number") || READ.contains(verb) || WRITE.contains(verb) || DELETE.contains(verb)) {
            return null;
        }
        Map<String, Object> order = null;
        for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
            for (Map<String, Object> r : kind.getKey().endsWith("/order") ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                order = sent.get("orderId") != null && plain(r.get("id")).equals(plain(sent.get("orderId"))) ? r : order;
            }
        }
        if (order == null) {
            return null;
        }
        return envelope(newOrder(new LinkedHashMap<>(sent)));
    }

    /**
     * A page of a thing's entries beside numbers of who asks (integral/integralHistory, whose caller's data holds integral
     * and a page of currentPage, totalPage and list): the page holds the records of the path's kind that agree with what
     * was sent, of who asks (userId) where they name a user, the page asked (its number sent under the page's own name,
     * currentPage, of pageSize), that page's number and the count of pages (totalPage) in its other number; a number
     * beside it, that field of who asks's latest record of the folder's thing of its name (integral/saveIntegral's
     * integral: the user's points the shop keeps), else 0. Null for any other path.
     */
    private Map<String, Object> pageBeside(String path, Map<String, Object> sent) {
        String verb = verbOf(lastSegment(path));
        callers = callers == null ? new CallerShapes() : callers;
        Class<?> bean = callers.of(path) instanceof Class ? (Class<?>) callers.of(path) : null;
        java.lang.reflect.Type data = shapes.of(path) != null ? shapes.of(path) : bean != null && field(bean, "data") != null ? field(bean, "data").getGenericType() : null;
        java.lang.reflect.Field page = null;
        for (java.lang.reflect.Field f : raw(data) == null || raw(data).getName().startsWith("java.") ? new ArrayList<java.lang.reflect.Field>() : fields(raw(data))) {
            boolean listed = fields(f.getType()).stream().anyMatch(g -> java.util.Collection.class.isAssignableFrom(g.getType()));
            page = !f.getType().getName().startsWith("java.") && listed && fields(f.getType()).stream()
                    .anyMatch(g -> isNumber(g.getType()) && g.getName().matches("[a-z]+Page") && sent.containsKey(g.getName())) ? f : page;
        }
        boolean beside = page != null && fields(raw(data)).stream().anyMatch(f -> isNumber(f.getType()));
        if (!beside || WRITE.contains(verb) || DELETE.contains(verb)) {
            return null;
        }
        Map<String, Object> asked = new LinkedHashMap<>(sent);
        fields(page.getType()).forEach(f -> asked.remove(f.getName()));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : agreeing(records.getOrDefault(kindOf(path), new ArrayList<>()), asked)) {
            found.addAll(!r.containsKey("userId") || plain(r.get("userId")).equals(plain(sent.get("userId"))) ? Arrays.asList(r) : new ArrayList<>());
        }
        int number = 1;
        int size = Math.max(1, found.size());
        for (java.lang.reflect.Field f : fields(page.getType())) {
            number = sent.get(f.getName()) != null && plain(sent.get(f.getName())).matches("\\d+") ? Integer.parseInt(plain(sent.get(f.getName()))) : number;
        }
        size = first(sent, "pageSize", "size", "rows", "limit") != null && plain(first(sent, "pageSize", "size", "rows", "limit")).matches("\\d+")
                ? Math.max(1, Integer.parseInt(plain(first(sent, "pageSize", "size", "rows", "limit")))) : size;
        List<Map<String, Object>> shown = new ArrayList<>(found.subList(Math.min((number - 1) * size, found.size()), Math.min(number * size, found.size())));
        @SuppressWarnings("unchecked")
        Map<String, Object> pageAnswer = new LinkedHashMap<>((Map<String, Object>) shapes.fit(null, page.getGenericType(), shown, found.size(), url + "/files/"));
        for (java.lang.reflect.Field f : fields(page.getType())) {
            if (isNumber(f.getType()) && f.getName().matches("[a-z]+Page")) {
                pageAnswer.put(f.getName(), sent.get(f.getName()) != null ? number : (found.size() + size - 1) / size);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        for (java.lang.reflect.Field f : fields(raw(data))) {
            Map<String, Object> own = new LinkedHashMap<>();
            for (Map<String, Object> r : records.getOrDefault(folderOf(path) + "/" + f.getName().toLowerCase(), new ArrayList<>())) {
                own = plain(r.get("userId")).equals(plain(sent.get("userId"))) ? r : own;
            }
            Object held = own.get(f.getName()) == null ? 0 : plain(own.get(f.getName())).matches("-?\\d+") ? (Object) Long.parseLong(plain(own.get(f.getName()))) : own.get(f.getName());
            answer.put(f.getName(), f.equals(page) ? pageAnswer : isNumber(f.getType()) ? held : null);
        }
        answer.values().removeIf(Objects::isNull);
        return envelope(answer);
    }

    /**
     * A new order another client makes (a write none of the app's addresses names, of a kind whose noun names an order:
     * the H5 shop's appOrder/saveOrders) is given what the server gives it: the time it was made and a number, in the
     * texts the reads of its folder that the app's interfaces declare hold (their objects' and items' too) and it lacks:
     * createTime, and one naming the order's code or number (orderCode), a number as a payment order's.
     */
    private void madeAsOrder(String path, String kind, Map<String, Object> record) {
        callers = callers == null ? new CallerShapes() : callers;
        if (!kind.endsWith("/order") || shapes.of(path) != null || callers.paths().contains(path.replaceAll("/+", "/"))) {
            return;
        }
        java.util.Set<String> texts = new java.util.HashSet<>();
        for (String p : shapes.paths()) {
            if (folderOf("/" + p).replaceFirst("^.*/", "").equals(folderOf(path).replaceFirst("^.*/", ""))) {
                textsOf(raw(shapes.of("/" + p)), 3, texts);
            }
        }
        for (String name : texts) {
            if (!record.containsKey(name) && name.equals("createTime")) {
                record.put(name, now());
            } else if (!record.containsKey(name) && name.toLowerCase().matches("order(code|no|num|number)")) {
                record.put(name, String.format("%d%04d", System.currentTimeMillis(), idOf(record)));
            }
        }
    }

    /** The names of the text fields of a class, of its objects and of its lists' items, so many levels down. */
    private static void textsOf(Class<?> type, int depth, java.util.Set<String> into) {
        for (java.lang.reflect.Field f : type == null || depth < 0 || type.getName().startsWith("java.") || type.isPrimitive() ? new ArrayList<java.lang.reflect.Field>() : fields(type)) {
            if (f.getType() == String.class) {
                into.add(f.getName());
            } else {
                textsOf(java.util.Collection.class.isAssignableFrom(f.getType()) ? itemClass(f.getGenericType()) : f.getType(), depth - 1, into);
            }
        }
    }

    /**
     * The records that agree (agreeing), of those lacking an ...Id sent only the one whose own id it is, where one is;
     * when an id is sent that none of them has as its own, those that
     * belong to the thing of that id (one of their ...Id fields holds it: a report's parts asked by the report's id), by
     * the ...Id naming that thing where they hold one (see below).
     */
    private List<Map<String, Object>> byOwnerId(List<Map<String, Object>> kept, Map<String, Object> sent) {
        List<Map<String, Object>> found = agreeing(kept, sent);
        // an ...Id sent that records agreeing lack, one of which has it as its own id (read/detail's contentId: the
        // article the console kept with that id), names that record: those lacking it agree only by their own id
        for (Map.Entry<String, Object> e : sent.entrySet()) {
            if (e.getKey().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(e.getKey())
                    && found.stream().anyMatch(r -> !r.containsKey(e.getKey()) && plain(r.get("id")).equals(plain(e.getValue())))) {
                found.removeIf(r -> !r.containsKey(e.getKey()) && !plain(r.get("id")).equals(plain(e.getValue())));
            }
        }
        Object id = sent.get("id");
        if (!found.isEmpty() || id == null || "".equals(id)) {
            return found;
        }
        Map<String, Object> rest = new LinkedHashMap<>(sent);
        rest.remove("id");
        // the ...Id naming the thing of that id, a record kept with it as its own id: x + Id of its x + Name (a message
        // category's messageTypeName: messageTypeId) or of the x + Id holding its own id, where the records hold one; not
        // another ...Id that happens to hold the same number (a message's albumId); else any ...Id
        java.util.Set<String> naming = new java.util.HashSet<>();
        for (Map<String, Object> thing : records.values().stream().flatMap(List::stream).filter(r -> plain(r.get("id")).equals(plain(id)))
                .collect(java.util.stream.Collectors.toList())) { // each thing of that own id (an audio album and a category of one number)
            for (Map.Entry<String, Object> f : thing.entrySet()) {
                if (f.getKey().matches("[a-z]\\w*Name") || f.getKey().matches("[a-z]\\w*Id") && plain(f.getValue()).equals(plain(id))) {
                    naming.add(f.getKey().replaceFirst("(Name|Id)$", "Id"));
                }
            }
        }
        naming.removeAll(NOT_FILTERS);
        List<Map<String, Object>> belonging = agreeing(kept, rest);
        boolean named = belonging.stream().anyMatch(r -> r.keySet().stream().anyMatch(k -> naming.contains(k.replaceFirst("ID$", "Id"))));
        for (Map<String, Object> r : belonging) {
            for (Map.Entry<String, Object> e : r.entrySet()) {
                String key = e.getKey().replaceFirst("ID$", "Id"); // hear/sendComment's cfID: the album commented on
                if (key.matches(".+Id") && !NOT_FILTERS.contains(key) && (!named || naming.contains(key))
                        && String.valueOf(e.getValue()).equals(String.valueOf(id)) && !found.contains(r)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    /** The data file of the path (dataFile), else null. */
    private static byte[] keptAsIs(String path) {
        try {
            return dataFile(path);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The data file the backend serves at this path as it is (intro.json, history.json, city/province_data.json):
     * files/ beside this class, found by the path's tail; null when there is none.
     */
    private static byte[] dataFile(String path) throws IOException {
        String[] segments = path.replaceFirst("^/+", "").split("/");
        for (int i = 0; i < segments.length; i++) {
            String tail = String.join("/", Arrays.copyOfRange(segments, i, segments.length));
            // a list the backend keeps as it is (Size/find, the institution sizes; publish/getCallOfDutyData.app, the job ad's
            // requirement options) is its path's file with .json added
            InputStream in = tail.matches("[\\w./-]+\\.(json|html)") ? BackendStandIn.class.getResourceAsStream("files/" + tail)
                    : tail.matches("[\\w-]+/[\\w-]+(\\.\\w+)?") ? BackendStandIn.class.getResourceAsStream("files/" + tail + ".json") : null;
            if (in != null) {
                try (InputStream file = in) {
                    return readAll(file);
                }
            }
        }
        return null;
    }

    /** A JPEG, base64, of the QR code of the text (the address asked, with its query). */
    private static String qrPicture(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    picture.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(picture, "jpeg", jpeg);
            return java.util.Base64.getEncoder().encodeToString(jpeg.toByteArray());
        } catch (com.google.zxing.WriterException | IOException e) {
            return "";
        }
    }

    /** The own id of a bean (or of the items of its lists) that declares no id: its first ...Id field, or null. */
    private static String ownId(Class<?> bean) {
        if (bean == null || bean.getName().startsWith("java.") || field(bean, "id") != null) {
            return null;
        }
        for (java.lang.reflect.Field f : fields(bean)) {
            if (f.getName().matches("[a-z]\\w*Id") && !NOT_FILTERS.contains(f.getName())) {
                return f.getName();
            }
            String inItems = ownId(itemClass(f.getGenericType()));
            if (inItems != null) {
                return inItems;
            }
        }
        return null;
    }

    /** The record (a copy) holding its id also under the name given, where it lacks it. */
    @SuppressWarnings("unchecked")
    private static <T> T withOwnId(T data, String own) {
        if (!(data instanceof Map) || ((Map<?, ?>) data).get("id") == null || ((Map<?, ?>) data).containsKey(own)) {
            return data;
        }
        Map<String, Object> record = new LinkedHashMap<>((Map<String, Object>) data);
        record.put(own, plain(record.get("id")));
        return (T) record;
    }

    /** A sent or kept value as text, a whole number that came as 1.0 (a JSON number, OkGo's float form) as 1. */
    static String plain(Object value) {
        return String.valueOf(value).replaceFirst("\\.0$", "");
    }

    /** The day (2026-12-18) a text begins with, or null. */
    static String dayOf(Object value) {
        return plain(value).matches("\\d{4}-\\d{2}-\\d{2}.*") ? plain(value).substring(0, 10) : null;
    }

    /** The type a bean's public method of that name and no parameters returns, or null. */
    private static Class<?> getter(Class<?> bean, String name) {
        try {
            return bean.getMethod(name).getReturnType();
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The bean's field of that name (in it or a superclass), or null. */
    private static java.lang.reflect.Field field(Class<?> bean, String name) {
        for (java.lang.reflect.Field f : fields(bean)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    /**
     * A path in the user's own folder (AppUser/...) acts on the user who asks (by token, else userId): a write
     * (updateInfo, updateUserName, updateUserImage, updatePassword, bindMobile ...) puts the sent fields into
     * the user too, and is answered as any write (null here); anything else answers the user as it stands
     * (userInfo), vsername being the account's phone; a new value (newPassword) replaces the old one sent beside
     * it, which must be the user's (else refused with 306). Null when the path is elsewhere or no such user is known.
     */
    private Map<String, Object> userAsking(String path, Map<String, Object> sent) {
        // a read of a thing of the folder that its old caller's list items name (findAllBankList: the cards, none yet too) is no read of the user
        if (!path.matches("(?i).*/[a-z]*user/[^/]+/?") || READ.contains(verbOf(lastSegment(path))) && kindForItems(path) != null) {
            return null;
        }
        Map<String, Object> asking = null;
        for (Map<String, Object> user : usersByPhone.values()) {
            boolean byToken = sent.get("token") != null && String.valueOf(sent.get("token")).equals(String.valueOf(user.get("token")));
            if (byToken || sent.get("token") == null && String.valueOf(user.get("userId")).equals(String.valueOf(sent.get("userId")))) {
                asking = user;
            }
        }
        if (asking == null) {
            return null;
        }
        if (WRITE.contains(verbOf(lastSegment(path)))) {
            // a new value (newPassword) replaces the old, which is sent beside it and must be the user's
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                String renewed = e.getKey().matches("new[A-Z].*") ? Character.toLowerCase(e.getKey().charAt(3)) + e.getKey().substring(4) : null;
                if (renewed != null && sent.get(renewed) != null && asking.get(renewed) != null
                        && !String.valueOf(sent.get(renewed)).equals(String.valueOf(asking.get(renewed)))) {
                    return refusal(306, "原密码错误");
                }
            }
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                boolean renewed = e.getKey().matches("new[A-Z].*");
                if (!NOT_FILTERS.contains(e.getKey()) && !sent.containsKey("new" + Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1))) {
                    asking.put(renewed ? Character.toLowerCase(e.getKey().charAt(3)) + e.getKey().substring(4) : e.getKey(), e.getValue());
                }
            }
            if (asking.get("mobile") != null) {
                usersByPhone.values().remove(asking);
                usersByPhone.put(String.valueOf(asking.get("mobile")), asking);
                asking.put("phone", asking.get("mobile"));
            }
            return null; // and kept as any write is
        }
        Map<String, Object> shown = new LinkedHashMap<>(asking);
        shown.remove("password");
        shown.put("vsername", shown.get("mobile") != null ? shown.get("mobile") : ""); // a WeChat or QQ account has none until bound
        return shaped(path, envelope(shown), new ArrayList<>(Arrays.asList(shown)), 1);
    }

    /** A text sent to a search: it agrees with a record's field that holds it (a part of a name). */
    private static final class Within {
        final String text;

        Within(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /** The sent fields, each text that is not a number as a Within. */
    private static Map<String, Object> within(Map<String, Object> sent) {
        Map<String, Object> searched = new LinkedHashMap<>(sent);
        searched.replaceAll((k, v) -> v instanceof String && !((String) v).matches("-?\\d+") && !NOT_FILTERS.contains(k) ? new Within((String) v) : v);
        return searched;
    }

    /**
     * How far the record's place (its longitude and latitude) lies from the one sent: its longitude and the other number
     * with a fraction sent beside it (dimensions, the app's latitude), in degrees of arc; a place unknown (none, or 0.0
     * and 0.0, as the institution's form keeps it) is farthest.
     */
    private static double distance(Map<String, Object> record, Map<String, Object> sent) {
        Object lat = sent.entrySet().stream().filter(e -> !e.getKey().equals("longitude") && String.valueOf(e.getValue()).matches("-?\\d+\\.\\d+"))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        try {
            double lon1 = Math.toRadians(Double.parseDouble(plain(record.get("longitude"))));
            double lat1 = Math.toRadians(Double.parseDouble(plain(record.get("latitude"))));
            double lon2 = Math.toRadians(Double.parseDouble(plain(sent.get("longitude"))));
            double lat2 = Math.toRadians(Double.parseDouble(plain(lat)));
            return lon1 == 0 && lat1 == 0 ? Double.MAX_VALUE : Math.toDegrees(Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon1 - lon2))));
        } catch (RuntimeException unknown) {
            return Double.MAX_VALUE;
        }
    }

    /** The records that agree with the sent fields (those the records hold and that are not left empty, less who asks / which page). */
    private static List<Map<String, Object>> agreeing(List<Map<String, Object>> kept, Map<String, Object> sent) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : kept) {
            boolean agrees = true;
            for (Map.Entry<String, Object> e : sent.entrySet()) {
                if (!NOT_FILTERS.contains(e.getKey()) && r.containsKey(e.getKey()) && !"".equals(e.getValue()) && !"null".equals(e.getValue())
                        && !String.valueOf(r.get(e.getKey())).equals(String.valueOf(e.getValue()))
                        && !(e.getValue() instanceof Within && String.valueOf(r.get(e.getKey())).contains(String.valueOf(e.getValue())))) {
                    agrees = false;
                }
                // a field the record lacks that an object it holds has, under that name or ending in it (mobile: the
                // ticket's activityJoinDTO's userMobile), agrees with that
                for (Object inner : !NOT_FILTERS.contains(e.getKey()) && !r.containsKey(e.getKey()) && !"".equals(e.getValue()) ? r.values() : new ArrayList<>()) {
                    for (Map.Entry<?, ?> held : inner instanceof Map ? ((Map<?, ?>) inner).entrySet() : new java.util.HashSet<Map.Entry<?, ?>>()) {
                        String name = String.valueOf(held.getKey());
                        agrees &= !(name.equals(e.getKey()) || name.endsWith(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1)))
                                || plain(held.getValue()).equals(plain(e.getValue()));
                    }
                }
                // an ...Id it lacks, with its ...Id whose word begins with the sent one's (organId: organizationId); a day (or
                // a day and time: selectRecommendImg's time) it lacks, the one such text sent (two are a range: startTime,
                // stopTime), with the day of its own ...Time, ...Date or date (operationTime, imgTime, viewDate; not the stamps: its creation time, as
                // created() takes it, updateTime), holding none, of its creation time (ownTimes; a video the AI server made: createTime)
                boolean lacks = !r.containsKey(e.getKey()) && !NOT_FILTERS.contains(e.getKey()) && !"".equals(e.getValue()) && !"null".equals(e.getValue());
                String word = lacks && e.getKey().matches("[a-z]{3,}Id") ? e.getKey().replaceFirst("Id$", "") : null;
                boolean day = lacks && plain(e.getValue()).matches("\\d{4}-\\d{2}-\\d{2}( .*)?")
                        && sent.values().stream().filter(v -> dayOf(v) != null).count() == 1;
                List<Object> named = word == null && day ? ownTimes(r, (k, v) -> k.matches("[a-z]\\w*Time|date|" + DAY) && dayOf(v) != null, (k, v) -> dayOf(v) != null) : new ArrayList<>();
                r.forEach((k, v) -> named.addAll(word != null && k.matches(word + "[a-z]+Id") ? Arrays.asList(v) : new ArrayList<>()));
                agrees &= named.isEmpty() || named.stream().anyMatch(v -> word != null ? plain(v).equals(plain(e.getValue())) : plain(v).startsWith(dayOf(e.getValue())));
                // ids sent as a list (childIds; pids, the cart's) agree with a record of any of them (childId, pid)
                String one = e.getKey().replaceFirst("(?<=\\w)(I|i)ds$", "$1d");
                if (!one.equals(e.getKey()) && !r.containsKey(e.getKey()) && r.containsKey(one) && !"".equals(e.getValue())
                        && !Arrays.asList(String.valueOf(e.getValue()).replaceAll("[\\[\\]\\s]", "").split(","))
                        .contains(String.valueOf(r.get(one)))) {
                    agrees = false;
                }
            }
            if (agrees) {
                found.add(r);
            }
        }
        return found;
    }

    private Map<String, Object> logIn(boolean register, Map<String, Object> sent) {
        Object phone = first(sent, "mobile", "phone", "account");
        Map<String, Object> user = phone == null ? null : usersByPhone.get(String.valueOf(phone));
        // with no phone, the account an id sent names (weixinId, qqId: a WeChat or QQ sign-in) that a kept user holds
        String account = null;
        for (Map.Entry<String, Object> e : sent.entrySet()) {
            if (phone == null && e.getKey().endsWith("Id") && !e.getKey().equals("userId") && !plain(e.getValue()).isEmpty()) {
                account = e.getKey();
                for (Map<String, Object> u : usersByPhone.values()) {
                    user = plain(u.get(account)).equals(plain(e.getValue())) ? u : user;
                }
            }
        }
        if (user != null && register) {
            return refusal(303, phone == null ? "账号已注册" : "手机号已注册");
        }
        if (user == null && phone != null && !register && sent.get("password") != null && cancelled.contains(String.valueOf(phone))) {
            return refusal(300, "账号已注销");
        }
        if (phone != null) {
            cancelled.remove(String.valueOf(phone));
        }
        if (user != null && sent.get("password") != null && user.get("password") != null
                && !Objects.equals(String.valueOf(user.get("password")), String.valueOf(sent.get("password")))) {
            return refusal(306, "密码错误");
        }
        if (user == null) {
            user = new LinkedHashMap<>(sent);
            long id = ++lastId;
            user.put("id", id);
            user.put("userId", id);
            Object name = first(sent, "userName", "name", "nickName");
            user.put("userName", name != null ? name : phone);
            user.put("mobile", phone);
            user.put("phone", phone);
            if (phone != null || account != null) {
                usersByPhone.put(phone != null ? String.valueOf(phone) : account + ":" + sent.get(account), user);
            }
            // a phone invited before it was a user (mobileJoin: known by its member record's id) is this user's member from now on
            for (Map.Entry<String, List<Map<String, Object>>> kind : records.entrySet()) {
                for (Map<String, Object> m : kind.getKey().endsWith("/member") ? kind.getValue() : new ArrayList<Map<String, Object>>()) {
                    if (plain(m.get("phone")).equals(plain(phone)) && plain(m.get("userId")).equals(plain(m.get("id")))) {
                        m.put("userId", id);
                    }
                }
            }
        }
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Object> shown = new LinkedHashMap<>(user);
        shown.remove("password");
        return envelope(shown);
    }

    /**
     * What changes a kept user's account: a path naming a password (not a pay password) that names the
     * user (userId, mobile or phone) sets the password the next log-in checks (newPassword, after the old
     * password sent agrees, else 306; or password alone, as a reset); the log-in folder's logout (the
     * account's cancellation) drops the user. Null for any other request.
     */
    private Map<String, Object> accountChange(String path, String lower, Map<String, Object> sent) {
        Map<String, Object> user = null;
        Object phone = first(sent, "mobile", "phone", "account");
        if (phone != null) {
            user = usersByPhone.get(String.valueOf(phone));
        }
        for (Map<String, Object> u : usersByPhone.values()) {
            if (user == null && sent.get("userId") != null && plain(u.get("userId"))
                    .equals(plain(sent.get("userId")))) {
                user = u;
            }
        }
        if (user == null) {
            return null;
        }
        if (lower.equals("logout") && path.toLowerCase().contains("login/")) {
            for (Map.Entry<String, Map<String, Object>> e : usersByPhone.entrySet()) {
                if (e.getValue() == user) {
                    cancelled.add(e.getKey());
                }
            }
            usersByPhone.values().remove(user);
            return envelope(new LinkedHashMap<>());
        }
        if (lower.contains("password") && !path.toLowerCase().contains("pay")) {
            Object next = first(sent, "newPassword", "password");
            if (sent.get("newPassword") != null && sent.get("password") != null && user.get("password") != null
                    && !String.valueOf(user.get("password")).equals(String.valueOf(sent.get("password")))) {
                return refusal(306, "密码错误");
            }
            if (next != null) {
                user.put("password", next);
                return envelope(new LinkedHashMap<>());
            }
        }
        return null;
    }

    private void stream(HttpExchange ex, String path, Map<String, Object> sent) throws IOException {
        Object asked = first(sent, "question", "content", "text", "prompt");
        String question = asked == null ? "" : String.valueOf(asked);
        long id;
        synchronized (this) {
            Map<String, Object> record = new LinkedHashMap<>(sent);
            record.put("id", id = ++lastId);
            record.put("answer", question);
            record.put("createTime", now()); // when asked
            // kept as the thing its last line names (textRecordId): what textRecords lists
            String kind = kindOf(path.replaceAll("/+$", "").replaceFirst("[^/]*$", "textRecord"));
            nouns.add(kind);
            records.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; i < question.length(); i += 8) {
                Map<String, Object> piece = new LinkedHashMap<>();
                piece.put("re", question.substring(i, Math.min(question.length(), i + 8)));
                out.write((gson.toJson(piece) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            Map<String, Object> end = new LinkedHashMap<>();
            end.put("code", 200);
            end.put("textRecordId", id);
            out.write((gson.toJson(end) + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** What a done request's answer says, where its caller shows a text rather than compares a code. */
    private static final String DONE = "成功";

    private static Map<String, Object> envelope(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 200);
        envelope.put("msg", "200");
        envelope.put("data", data);
        envelope.put("success", data);
        return envelope;
    }

    /** A refusal: the code, and the reason as msg (Retrofit callers) and as success (old OkGo callers); no data. */
    private static Map<String, Object> refusal(int code, String reason) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", reason);
        envelope.put("success", reason);
        return envelope;
    }

    private static String lastSegment(String path) {
        String[] segments = path.replaceAll("/+$", "").split("/");
        return segments.length == 0 ? "" : segments[segments.length - 1].replaceFirst("\\..*$", "");
    }

    /** The first camel-case or snake-case word of the segment; "list" also when the segment ends in List. */
    private static String verbOf(String last) {
        // a deed and Check (attentionCheck): a check whether the deed was done
        if (last.matches("[a-z]+Check") && DEEDS.contains(last.replaceFirst("Check$", ""))) {
            return "check";
        }
        String word = last.replaceFirst("^([a-z]+).*$", "$1");
        // a first word written with a capital (admin/PushImg) is that word
        word = last.matches("[A-Z][a-z]+[A-Z]\\w*") ? last.replaceFirst("^([A-Z][a-z]+).*$", "$1").toLowerCase() : word;
        // a segment all in lower case (updatestu, addstudent, delstu), or whose first word is so joined (deldetAIExperienceStudent):
        // the longest verb it starts with; not a deed, which so joined names what it did (emoticon/pushdetail, pushview)
        if (!WRITE.contains(word) && !READ.contains(word) && !DELETE.contains(word)) {
            String verb = null;
            for (List<String> verbs : Arrays.asList(WRITE, READ, DELETE)) {
                for (String v : verbs) {
                    if (word.startsWith(v) && !DEEDS.contains(v) && (verb == null || v.length() > verb.length())) {
                        verb = v;
                    }
                }
            }
            // (none: a deletion it ends in, after how it is done: curator/batchdel, the ids sent)
            for (String v : verb == null && word.equals(last) ? DELETE : new ArrayList<String>()) {
                verb = word.endsWith(v) && (verb == null || v.length() > verb.length()) ? v : verb;
            }
            word = verb == null ? word : verb;
        }
        if (!WRITE.contains(word) && !READ.contains(word) && !DELETE.contains(word) && last.endsWith("List")) {
            return "list";
        }
        // a first word that is no verb (teacherPostMessage, mobileJoin): the first later word that is one of LATER
        Matcher later = Pattern.compile("[A-Z][a-z]+").matcher(last);
        while (!WRITE.contains(word) && !READ.contains(word) && !DELETE.contains(word) && later.find()) {
            if (LATER.contains(later.group().toLowerCase())) {
                return later.group().toLowerCase();
            }
        }
        return word;
    }

    /** The time now as the records hold it (createTime, updateTime). */
    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String folderOf(String path) {
        return path.replaceAll("/+$", "").replaceFirst("/[^/]*$", "");
    }

    /** The thing the path's folder is named for: its last name, less an App before a capital (AppMySchool: MySchool). */
    private static String thingOfFolder(String path) {
        return folderOf(path).replaceFirst("^.*/", "").replaceFirst("^App(?=[A-Z])", "");
    }

    /** The folder of the path + the noun after the verb, less a "By..." tail, lower case. */
    private static String kindOf(String path) {
        String folder = path.replaceAll("/+$", "").replaceFirst("/[^/]*$", "");
        String noun = nounOf(lastSegment(path)).toLowerCase();
        return noun.isEmpty() ? folder : folder + "/" + noun;
    }

    /** The noun after the verb, less a "By..." tail, a List or page word and a plural s (textRecords: textRecord). */
    private static String nounOf(String last) {
        String verb = verbOf(last);
        String noun = last;
        if (verb.equals("check")) {
            return last.replaceFirst("Check$", ""); // the deed checked: live/attentionCheck reads what live/attention kept
        }
        if (verb.equals("list") && !last.startsWith("list")) {
            noun = last.substring(0, last.length() - "List".length());
        } else if (WRITE.contains(verb) || READ.contains(verb) || DELETE.contains(verb)) {
            // the words after the verb; a verb that ends the segment (mobileJoin) follows its noun
            int at = last.toLowerCase().startsWith(verb) ? 0 : last.indexOf(Character.toUpperCase(verb.charAt(0)) + verb.substring(1));
            // (a verb ending a segment all in lower case, batchdel, follows how it is done: no noun)
            at = at < 0 ? last.length() - verb.length() : at;
            noun = at + verb.length() < last.length() || at == 0 ? last.substring(at + verb.length()) : at == last.length() - verb.length() && last.equals(last.toLowerCase()) ? "" : last.substring(0, at);
        }
        // a second verb joined by Or (saveOrUpdate, saveOrUpdateText, saveorupdate) names no thing either
        Matcher or = Pattern.compile("^(?:Or|or)([A-Za-z][a-z]+)").matcher(noun);
        if (or.find() && WRITE.contains(or.group(1).toLowerCase())) {
            noun = noun.substring(or.end());
        }
        noun = noun.replaceFirst("By[A-Z].*$", "").replaceFirst("List$", "").replaceAll("^_+", "");
        // a segment that is only a deed (live/apply, pictureAnalyse/analyse), or ends in one after who or what it is
        // done to (accredit/accountAccredit), names what it does, as a check of it does (live/isApply)
        if (last.toLowerCase().endsWith(verb) && DEEDS.contains(verb)) {
            noun = verb;
        }
        return noun.replaceFirst("^(?i)page$", "").replaceFirst("(ss|x|ch|sh)es$", "$1").replaceFirst("([^siu])s$", "$1");
    }

    static Object first(Map<String, Object> sent, String... keys) {
        for (String key : keys) {
            if (sent.get(key) != null && !String.valueOf(sent.get(key)).isEmpty()) {
                return sent.get(key);
            }
        }
        return null;
    }

    private static void readForm(String form, Map<String, Object> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    @SuppressWarnings("unchecked")
    private void readBody(HttpExchange ex, Map<String, Object> into) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) {
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            readMultipart(body, type.replaceFirst("(?s).*boundary=\"?([^\";]+)\"?.*", "$1"), into);
        } else if (type != null && type.contains("json") || text.trim().startsWith("{")) {
            Object json;
            try {
                json = gson.fromJson(text, Object.class);
            } catch (JsonParseException e) {
                json = text;
            }
            if (json instanceof Map) {
                into.putAll((Map<String, Object>) json);
            } else {
                into.put("body", json);
            }
        } else {
            readForm(text, into);
        }
    }

    private void readMultipart(byte[] body, String boundary, Map<String, Object> into) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = headers.replaceFirst("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                Matcher fileName = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
                if (fileName.find()) {
                    long id;
                    synchronized (this) {
                        files.put(id = ++lastId, content);
                    }
                    into.put(name, url + "/files/" + id + "/" + fileName.group(1));
                } else {
                    into.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            int j = 0;
            while (j < what.length && in[i + j] == what[j]) {
                j++;
            }
            if (j == what.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
