-- Sample content for the lesson database.
-- Tables (created by the app, this file only inserts rows):
--   whereami(id, book, lesson, part, concept_name, concept_desc, keywords, concept_lock, test_lock)
--   mcquestions(id, book, lesson, part, instruction, question, img, answer1, answer2, answer3, answer4)
--   fbquestions(id, book, lesson, part, instruction, question, img, right_answer, display_sentence,
--               word1, word2, word3, word4, word5, word6, word7, word8, word9, word10)
-- Parts are numbered book.lesson.part, the whereami id order is the lesson order.
-- mcquestions: answer1 is always the right answer.
-- fbquestions: display_sentence with _0_/_1_ = gap filling, display_sentence NULL = sentence building.

-- ===== whereami =====
INSERT INTO whereami (id, book, lesson, part, concept_name, concept_desc, keywords, concept_lock, test_lock) VALUES
(1, 1, 0, 1, 'Ism (ot)', '<h3>Ism - ot</h3><p>Ism narsa, odam yoki joyning nomidir. Ism oxirida kopincha tanvin boladi:</p><p dir="rtl">كِتَابٌ - بَيْتٌ - قَلَمٌ - وَلَدٌ</p><p>Ism oldiga <b dir="rtl">الْ</b> qoshilsa, u aniq boladi: <span dir="rtl">الْكِتَابُ</span>.</p>', 'ism, ot, narsa', 0, 0),
(2, 1, 0, 2, 'Harakatlar', '<h3>Harakatlar</h3><p>Arab harflari ustiga yoki ostiga qoyiladigan belgilar unli tovushni bildiradi.</p><table border="1"><tr><th>Belgi</th><th>Nomi</th><th>Misol</th></tr><tr><td dir="rtl">بَ</td><td>fatha (a)</td><td dir="rtl">كَتَبَ</td></tr><tr><td dir="rtl">بِ</td><td>kasra (i)</td><td dir="rtl">كِتَابٌ</td></tr><tr><td dir="rtl">بُ</td><td>damma (u)</td><td dir="rtl">كُتُبٌ</td></tr><tr><td dir="rtl">بْ</td><td>sukun</td><td dir="rtl">مَكْتَبٌ</td></tr></table>', 'harakat, fatha, kasra, damma', 1, 1),
(3, 1, 0, 3, 'Harf (yuklama)', '<h3>Harf</h3><p>Harf yolgiz ozi toliq manoga ega bolmagan sozdir. U ism yoki fel bilan birga keladi.</p><p dir="rtl">فِي - مِنْ - إِلَى - عَلَى - وَ</p><p>Misol: <span dir="rtl">ذَهَبْتُ مِنَ الْبَيْتِ إِلَى الْمَسْجِدِ</span> (uydan masjidga bordim).</p>', 'harf, yuklama, bogluvchi', 1, 1),
(4, 1, 1, 1, 'Korsatish olmoshlari', '<h3>هَذَا va هَذِهِ</h3><p>Yaqindagi narsani korsatish uchun muzakkar otga <span dir="rtl">هَذَا</span>, muannas otga <span dir="rtl">هَذِهِ</span> ishlatiladi:</p><p dir="rtl">هَذَا قَلَمٌ - هَذِهِ سَيَّارَةٌ</p><p>Uzoqdagi narsa uchun: <span dir="rtl">ذَلِكَ - تِلْكَ</span>. Savol uchun oldiga <span dir="rtl">أَ</span> qoshiladi: <span dir="rtl">أَهَذَا قَلَمٌ؟</span></p>', 'hadha, hadhihi, korsatish, ishora', 1, 1),
(5, 1, 1, 2, 'Muzakkar va muannas', '<h3>Muzakkar va muannas</h3><p>Arab tilida har bir ot yo muzakkar (erkak jinsi), yo muannas (ayol jinsi) boladi.</p><p>Muannas otlar kopincha <span dir="rtl">ـةٌ</span> (ta marbuta) bilan tugaydi:</p><p dir="rtl">مُدَرِّسٌ - مُدَرِّسَةٌ</p><p dir="rtl">طَالِبٌ - طَالِبَةٌ</p>', 'muzakkar, muannas, jins, tamarbuta', 1, 1),
(6, 2, 1, 1, 'Idofa', '<h3>Idofa (qaratqich birikma)</h3><p>Ikki ot ketma-ket kelib, birinchisi ikkinchisiga tegishli bolsa, idofa boladi. Birinchi ot <span dir="rtl">الْ</span> va tanvin olmaydi, ikkinchisi majrur boladi:</p><p dir="rtl">كِتَابُ الطَّالِبِ - بَيْتُ الْمُدَرِّسِ</p><p>(talabaning kitobi - oqituvchining uyi)</p>', 'idofa, qaratqich, egalik', 1, 1),
(7, 2, 2, 1, 'Jor harflari', '<h3>Jor harflari</h3><p>Jor harfidan keyingi ot majrur boladi (oxiri kasra bilan):</p><p dir="rtl">فِي الْبَيْتِ - عَلَى الْمَكْتَبِ - إِلَى الْمَسْجِدِ</p><p><span dir="rtl">لِ</span> harfi <span dir="rtl">الْ</span> bilan kelgan otga qoshilsa, alif tushib qoladi: <span dir="rtl">لِ + الْمُدَرِّسِ = لِلْمُدَرِّسِ</span></p>', 'jor, majrur, lam', 1, 1);

-- ===== mcquestions =====
INSERT INTO mcquestions (id, book, lesson, part, instruction, question, img, answer1, answer2, answer3, answer4) VALUES
(1, 1, 0, 1, 'Qaysi soz ism? Togri javobni tanlang', NULL, NULL, 'كِتَابٌ', 'ذَهَبَ', 'فِي', 'كَتَبَ'),
(2, 1, 0, 1, 'Rasmdagi narsaning nomini tanlang', NULL, 'img_kitob', 'كِتَابٌ', 'قَلَمٌ', 'بَيْتٌ', 'بَابٌ'),
(3, 1, 0, 1, 'Qaysi soz ism emas?', NULL, NULL, 'ذَهَبَ', 'بَيْتٌ', 'وَلَدٌ', NULL),
(4, 1, 0, 2, 'Qaysi sozda hamma harflar fatha bilan?', NULL, NULL, 'كَتَبَ', 'كُتُبٌ', 'كِتَابٌ', 'كُتِبَ'),
(5, 1, 0, 2, 'Togri javobni tanlang', 'مَا الْحَرَكَةُ عَلَى حَرْفِ الْبَاءِ فِي كَلِمَةِ كَتَبَ؟', NULL, 'فَتْحَةٌ', 'كَسْرَةٌ', 'ضَمَّةٌ', 'سُكُونٌ'),
(6, 1, 0, 3, 'Qaysi soz harf?', NULL, NULL, 'فِي', 'بَيْتٌ', 'جَلَسَ', 'قَلَمٌ'),
(7, 1, 0, 3, 'Nuqtalar orniga togri harfni tanlang', 'جَلَسْتُ ... الْكُرْسِيِّ', NULL, 'عَلَى', 'مِنْ', 'إِلَى', NULL),
(8, 1, 1, 1, 'Rasmga qarang va togri gapni tanlang', NULL, 'img_qalam', 'هَذَا قَلَمٌ', 'هَذِهِ قَلَمٌ', 'هَذَا كِتَابٌ', 'هَذَا بَيْتٌ'),
(9, 1, 1, 1, 'Togri korsatish olmoshini tanlang', '... سَيَّارَةٌ', NULL, 'هَذِهِ', 'هَذَا', 'هَؤُلَاءِ', 'هُوَ'),
(10, 1, 1, 1, 'Uzoqdagi narsa uchun togri sozni tanlang', '... الْجَبَلُ بَعِيدٌ', NULL, 'ذَلِكَ', 'هَذَا', 'هَذِهِ', 'تِلْكَ'),
(11, 2, 1, 1, 'Togri idofani tanlang', NULL, NULL, 'كِتَابُ الطَّالِبِ', 'الْكِتَابُ الطَّالِبِ', 'كِتَابٌ الطَّالِبِ', 'كِتَابٌ طَالِبٌ'),
(12, 2, 1, 1, 'Rasmga qarang va nuqtalar orniga togri sozni tanlang', 'هَذَا ... الْمُدَرِّسِ', 'img_uy', 'بَيْتُ', 'الْبَيْتُ', 'بَيْتٌ', 'بَيْتًا'),
(13, 2, 2, 1, 'Nuqtalar orniga togri harfni tanlang', 'ذَهَبْتُ ... الْمَسْجِدِ', NULL, 'إِلَى', 'فِي', 'عَلَى', 'بِ'),
(14, 2, 2, 1, 'Jor harfidan keyin ot qaysi holatda keladi?', NULL, NULL, 'مَجْرُورٌ', 'مَرْفُوعٌ', 'مَنْصُوبٌ', 'مَجْزُومٌ'),
(15, 2, 2, 1, 'Togri yozilishini tanlang', 'لِ + الْمُدَرِّسِ', NULL, 'لِلْمُدَرِّسِ', 'لِالْمُدَرِّسِ', 'لَلْمُدَرِّسِ', NULL);

-- ===== fbquestions =====
INSERT INTO fbquestions (id, book, lesson, part, instruction, question, img, right_answer, display_sentence, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10) VALUES
(1, 1, 0, 1, 'Gapni toldiring: mos sozlarni tanlang', NULL, NULL, 'هَذَا كِتَابٌ وَذَلِكَ قَلَمٌ', 'هَذَا _0_ وَذَلِكَ _1_', 'كِتَابٌ', 'قَلَمٌ', 'ذَهَبَ', 'فِي', NULL, NULL, NULL, NULL, NULL, NULL),
(2, 1, 0, 1, 'Rasmga qarang va sozlardan gap tuzing', NULL, 'img_uy', 'هَذَا بَيْتٌ كَبِيرٌ.', NULL, 'كَبِيرٌ', '.', 'هَذَا', 'بَيْتٌ', 'كَتَبَ', NULL, NULL, NULL, NULL, NULL),
(3, 1, 0, 2, 'Gapni toldiring: togri harakatli sozni tanlang', NULL, NULL, 'كَتَبَ الطَّالِبُ الدَّرْسَ', '_0_ الطَّالِبُ الدَّرْسَ', 'كُتُبٌ', 'كَتَبَ', 'كِتَابٌ', NULL, NULL, NULL, NULL, NULL, NULL, NULL),
(4, 1, 0, 2, 'Sozlardan gap tuzing', NULL, NULL, 'ذَهَبَ الْوَلَدُ إِلَى الْمَدْرَسَةِ', NULL, 'إِلَى', 'الْوَلَدُ', 'الْمَدْرَسَةِ', 'ذَهَبَ', NULL, NULL, NULL, NULL, NULL, NULL),
(5, 1, 0, 3, 'Gapni toldiring: mos harflarni tanlang', NULL, NULL, 'ذَهَبْتُ مِنَ الْبَيْتِ إِلَى الْمَسْجِدِ', 'ذَهَبْتُ _0_ الْبَيْتِ _1_ الْمَسْجِدِ', 'إِلَى', 'عَلَى', 'مِنَ', 'فِي', NULL, NULL, NULL, NULL, NULL, NULL),
(6, 1, 1, 1, 'Gapni toldiring: mos sozni tanlang', NULL, NULL, 'هَذِهِ الْبِنْتُ مُجْتَهِدَةٌ', '_0_ الْبِنْتُ مُجْتَهِدَةٌ', 'هَذَا', 'ذَلِكَ', 'هَذِهِ', NULL, NULL, NULL, NULL, NULL, NULL, NULL),
(7, 1, 1, 1, 'Sozlardan savol gap tuzing', NULL, NULL, 'أَهَذَا قَلَمٌ؟', NULL, 'قَلَمٌ', 'هَذِهِ', '؟', 'أَ', 'هَذَا', NULL, NULL, NULL, NULL, NULL),
(8, 2, 1, 1, 'Gapni toldiring: mos sozni tanlang', NULL, NULL, 'هَذَا كِتَابُ الطَّالِبِ', 'هَذَا _0_ الطَّالِبِ', 'الْكِتَابُ', 'كِتَابُ', 'كِتَابٌ', NULL, NULL, NULL, NULL, NULL, NULL, NULL),
(9, 2, 1, 1, 'Sozlardan gap tuzing', NULL, NULL, 'بَيْتُ الْمُدَرِّسِ كَبِيرٌ وجَمِيلٌ.', NULL, 'جَمِيلٌ', 'بَيْتُ', 'و', '.', 'كَبِيرٌ', 'الْمُدَرِّسِ', NULL, NULL, NULL, NULL),
(10, 2, 2, 1, 'Gapni toldiring: mos harflarni tanlang', NULL, NULL, 'الْكِتَابُ فِي الْحَقِيبَةِ وَالْقَلَمُ عَلَى الْمَكْتَبِ', 'الْكِتَابُ _0_ الْحَقِيبَةِ وَالْقَلَمُ _1_ الْمَكْتَبِ', 'عَلَى', 'مِنْ', 'فِي', 'إِلَى', NULL, NULL, NULL, NULL, NULL, NULL),
(11, 2, 2, 1, 'Sozlardan gap tuzing', NULL, NULL, 'هَذَا الْكِتَابُ لِلْمُدَرِّسِ.', NULL, 'لِ', 'الْمُدَرِّسِ', '.', 'هَذَا', 'فِي', 'الْكِتَابُ', NULL, NULL, NULL, NULL);
