/*
 * Applies a fixed Boolean network to the int fields of a shared PermutationState and writes the
 * results back into the same object. Only AND, OR, XOR and NOT appear, with no shifts or
 * arithmetic, so bit i of every result depends only on bit i of the inputs, giving 32 independent
 * lanes per word. The network is split into two straight-line methods, and process runs one of
 * them according to round. Both halves read and overwrite many of the same fields, for example
 * w26, w30, w40 and w12, so the final state depends on which half runs first and on how often each
 * runs.
 */
package app.ads;

import config.Parameters;

/**
 * Carries no data of its own besides the state reference and the round selector; each call to
 * process reads and writes only the state object, so instances built over the same state see each
 * other's changes.
 */
public final class BitslicePermutation implements BlockTransform {
    /**
     * Shared by reference: the constructors store the object that was passed in, so the caller and
     * any other holder observe every in-place update. The reference is final, but the words inside
     * change on each call.
     */
    public final PermutationState state;
    /**
     * Public and mutable. process treats 0 as the first half and every other value, such as 1, 2
     * or -1, as the second half, so reassigning it between calls switches halves on the same
     * instance.
     */
    public int round;

    /**
     * Stores index as round without any range check; for example index 3 yields round 3, which
     * process handles the same as 1.
     */
    public BitslicePermutation(PermutationState state, int index) {
        this.round = index;
        this.state = state;
    }

    /**
     * Delegates with round forced to 0 or 1: index 1 gives 1 and index 2 gives 0. The two-argument
     * constructor given index 2 would instead run the second half, so the two constructors pick
     * different halves for every index other than 0 and 1.
     */
    public BitslicePermutation(PermutationState state, Parameters parameters, int index) {
        // Any index other than 1 selects the first half.
        this(state, index == 1 ? 1 : 0);
    }

    // Boolean network over the state words; the state is updated in place.
    private void permuteFirstHalf() {
        // Every statement below runs exactly once per call, with no branches or loops. Many fields
        // are copied into locals and overwritten later in the same method, so a field read after
        // its write here sees the new value; moving a statement across such a write changes the
        // result.
        PermutationState state = this.state;
        int t0 = state.w95 ^ state.w91;
        // Entry value of w121. It feeds t1 here and t76 further down, and the field itself is
        // replaced near the end of the method by a value that includes t76.
        int w121 = state.w121;
        // Java precedence is & before ^ before |, so this reads ((~(((t0 & ~w121) ^ w28) ^ w66)) &
        // w123) ^ w177 ^ w46. Adding or removing parentheses anywhere in this network changes the
        // function.
        int t1 = ~(t0 & ~w121 ^ state.w28 ^ state.w66) & state.w123 ^ state.w177 ^ state.w46;
        int t2 = state.w164;
        int t3 = ~t2;
        int t4 = t3 & t1;
        int t5 = state.w38;
        int t6 = t5 & t4;
        int t7 = ~t1;
        int t8 = t7 & t5;
        int t9 = t1 & t2;
        // Since t9 is t1 & t2, this reduces to t2 & ~t1: with t1 = 0b1100 and t2 = 0b1010, t9 =
        // 0b1000 and t10 = 0b0010.
        int t10 = ~t9 & t2;
        int t11 = state.w131 ^ t9;
        int t12 = t5 & t1 ^ t9;
        // w76 is read once here and reused by many later lines; the field receives a new value
        // near the end, after every use of this local.
        int w76 = state.w76;
        int t13 = w76 & t12;
        // Parses as ((t5 & t9) ^ t1) | w76, because | binds weakest; the same rule governs every
        // mixed expression below.
        int t14 = t5 & t9 ^ t1 | w76;
        int t15 = state.w173 ^ t9;
        int t16 = w76 & t15 ^ t11;
        int t17 = t11 ^ (t15 | w76);
        int t18 = t12 | w76;
        int t19 = t15 ^ (state.w58 ^ t1) & w76;
        int t20 = state.w30;
        int t21 = ~t20;
        int t22 = t19 & t21;
        int t23 = t1 | t2;
        int t24 = t5 & t23;
        int t25 = t24 ^ t10;
        int t26 = (w76 | t25) ^ state.w119;
        int t27 = (t25 ^ (t5 & ~t23 ^ t2) & w76) & t21;
        int t28 = t23 & t3;
        int t29 = ~w76;
        int t30 = t7 & t2;
        int t31 = state.w6 ^ t30;
        int t32 = t31 & t29;
        int t33 = t32 ^ t1 | t20;
        int t34 = t28 ^ t5 & t30;
        int t35 = t1 ^ t2;
        int t36 = ~t35 & t5;
        int t37 = (t8 ^ t32 | t20) ^ t26;
        // Entry value of w54, used throughout this half; the field is later replaced by t357,
        // which XORs this value back in, so w54 accumulates.
        int w54 = state.w54;
        int t38 = ~(t16 ^ (t31 ^ (t4 ^ t36) & w76) & t21) & w54;
        int t39 = t5 & t35;
        int t40 = (t17 ^ ((t4 ^ t39) & t29 ^ t9) & t21) & w54
                ^ (t10 ^ t36 ^ (t24 ^ t28 | w76) ^ (t34 ^ (~t28 & t5 ^ t4) & t29 | t20)) ^ state.w129;
        int t41 = state.w143 & t40;
        int t42 = t22 ^ (t6 ^ t35 ^ t14);
        int t43 = state.w52 ^ t41;
        int w126 = state.w126;
        int t44 = state.w90 ^ t40 & w126;
        int t45 = state.w49 & t40;
        int t46 = state.w8 ^ t45;
        int w161 = state.w161;
        int t47 = t5 ^ (t46 & w161 ^ ((state.w60 | t40) ^ w126));
        // First write to the state in this method. The old w49 was consumed just above by t45, so
        // this store must stay after that read.
        state.w49 = t47;
        int w64 = state.w64;
        int t48 = t47 & w64;
        int t49 = ~t48;
        int t50 = w64 & t49;
        int t51 = ~w64;
        int t52 = t47 & t51;
        int w14 = state.w14;
        int t53 = w14 & t47;
        int t54 = t47 ^ w64;
        int t55 = w64 | t47;
        int t56 = ~t47;
        int t57 = w64 & t56;
        // Parses as t43 ^ ((~((~w128 & t40) ^ w3)) & w161) ^ w24; all three fields read here are
        // overwritten later in the method.
        int t58 = t43 ^ ~(~state.w128 & t40 ^ state.w3) & w161 ^ state.w24;
        int t59 = state.w86;
        int t60 = t58 | t59;
        int t61 = state.w44;
        int t62 = ~t61;
        int t63 = (t60 ^ t59) & t62;
        int t64 = ~t58;
        // Replaces w143 with ~t58 only after its entry value was used for t41; the stored word is
        // the bitwise complement of the intermediate t58.
        state.w143 = t64;
        int t65 = t64 & t59 | t61;
        int t66 = t59 ^ t58;
        int t67 = t66 & t61;
        int t68 = state.w150 & t40;
        int t69 = ~(state.w168 ^ t68) & w161;
        int t70 = ~state.w65 & t40;
        int t71 = t69 ^ (state.w17 ^ t70) ^ state.w93;
        // t71 already contains the entry value of w93, so the field becomes that value XORed with
        // the rest of the expression.
        state.w93 = t71;
        int w122 = state.w122;
        int t72 = ~w122;
        // Chained assignment evaluates right to left, giving w150 and w65 the same word, ~w122 &
        // t71. Both fields were read earlier, for t68 and t70, so their old values are used there.
        state.w65 = state.w150 = t72 & t71;
        int t73 = ~(state.w146 & t40 ^ state.w165) & w161 ^ t44 ^ state.w42;
        int w124 = state.w124;
        int t74 = ~t73;
        int t75 = t74 & w124;
        // w52 was read for t43 before this overwrite; it now holds the complement of t73.
        state.w52 = t74;
        int t76 = t34 ^ (t36 ^ t2 | w76) ^ t27 ^ t38 ^ w121;
        int t77 = state.w183;
        int t78 = ~t76;
        int t79 = t77 & t78 ^ state.w179;
        int t80 = state.w88;
        int t81 = state.w125 ^ (t76 | t80);
        int t82 = state.w97;
        int t83 = ~t81 & t82 ^ state.w0;
        int t84 = state.w83;
        int t85 = t83 | t84;
        int t86 = state.w96 & t78;
        int t87 = ~(state.w138 ^ t86) & t82;
        int t88 = ~state.w142 & t76;
        int w163 = state.w163;
        int t89 = state.w92 | t76;
        int t90 = ~(state.w180 ^ t89) & t82 ^ (t88 ^ w163)
                ^ (w163 ^ t80 & t78 ^ ((state.w48 | t76) ^ state.w43) & t82 | t84) ^ state.w132;
        // w132 feeds its own update through the final XOR in t90.
        state.w132 = t90;
        int t91 = t56 & t90;
        int t92 = t91 ^ t47;
        int t93 = (t57 ^ t91) & w14 ^ t92;
        int t94 = t48 & t90;
        int t95 = t54 ^ t94;
        int t96 = t95 ^ t53;
        int t97 = t90 & t49;
        int t98 = ~w14;
        // This block derives several fields from t47, w64, w14 and t90. Each target, w142, w43,
        // w92, w131, w180, w126, w119 and w60, was read earlier in the method, so the block must
        // stay below those reads.
        int t99 = state.w142 = t97 & t98 ^ t95;
        int t100 = state.w43 = (w14 | t97) ^ t92;
        int t101 = ~t55 & t90;
        int t102 = state.w92 = t55 ^ t101 | w14;
        int t103 = t52 ^ t90 & t55;
        int t104 = t90 & t51;
        // t104 is t90 & ~w64, so this equals w64 ^ (t104 & w14). With w64 = 0 and t90 = 1 the bit
        // is 0 when w14 = 0 and 1 when w14 = 1.
        int t105 = w64 ^ t104 ^ t104 & t98;
        int t106 = t57 ^ t97;
        int t107 = t90 & t52;
        int t108 = state.w131 = (t52 ^ t90 & w64) & t98 ^ (t54 ^ t90 & t47);
        int t109 = state.w180 = t47 ^ t90 ^ w14;
        int t110 = state.w126 = w14 & ~(t50 ^ t90) ^ t94;
        int t111 = state.w119 = (w14 | t101) ^ (w64 ^ t90 & t57);
        int t112 = state.w60 = w14 & (w64 ^ t94) ^ t94;
        int t113 = t87 ^ (t80 ^ t76);
        int w181 = state.w181;
        int t114 = (t76 | w181) ^ state.w18 ^ state.w141;
        int t115 = ~t84;
        int t116 = t114 & t115;
        int t117 = state.w182;
        int t118 = state.w184;
        int t119 = t2 ^ (t117 & t78 ^ t118);
        // Old w88 was captured in t80 before this store; the field now holds ~t119, and t120 keeps
        // that complement for the final block.
        int t120 = state.w88 = ~t119;
        int t121 = state.w87;
        int w57 = state.w57;
        int t122 = t121 & t76 ^ w57 ^ state.w34;
        state.w34 = t122;
        int t123 = ~w124;
        int t124 = t123 & t122;
        int t125 = ~t122;
        int t126 = w124 & t125;
        int t127 = t122 & w124;
        int t128 = ~t127;
        // t128 is ~(t122 & w124), so this is w124 & ~t122, the same bits as t126; for w124 = 1 and
        // t122 = 0 the bit is 1. Stored in w165, whose old value fed t73 above.
        int t129 = state.w165 = w124 & t128;
        int t130 = t122 ^ w124;
        int t131 = t130 & t73;
        // w168, read earlier for t69, now holds ~t122, the complement of the freshly written w34.
        state.w168 = t125;
        int t132 = t122 | w124;
        int t133 = t132 & t123;
        int t134 = state.w157 | t76;
        int t135 = (state.w114 ^ t134) & t82;
        int t136 = t118 ^ ~t117 & t76 ^ state.w108;
        state.w108 = t136;
        // Uses t136, the value just stored in w108, not its entry value, and replaces w182, whose
        // old value was taken into t117.
        state.w182 = t136 & w122;
        int t137 = state.w166 | t76;
        int t138 = ~t71 & t136;
        int w162 = state.w162;
        // XOR accumulation: the old w20 is read on the right before the store, so w20 becomes its
        // previous value XOR the new terms, and t139 keeps the result.
        int t139 = state.w20 = state.w144 ^ (t137 ^ w162) ^ t116 ^ state.w20;
        int t140 = t113 ^ (t79 ^ ~(state.w19 & t76 ^ w181) & t82) & t115 ^ state.w135;
        state.w135 = t140;
        int t141 = t140 & t58;
        int t142 = t135 ^ (w162 & t78 ^ state.w70) ^ t85 ^ t1;
        int t143 = t142 | t61;
        int t144 = ~t142;
        state.w70 = t144;
        int t145 = w57 ^ (t121 | t76) ^ state.w149;
        // w87 was consumed as t121; it now holds ~t145, while t146 keeps the same word for later
        // products.
        int t146 = state.w87 = ~t145;
        int t147 = t9 ^ t8;
        int t148 = state.w9 ^ (t42 ^ w54 & ~((t20 | w76 & (t30 ^ t39) ^ t147) ^ (t147 ^ t13)));
        int t149 = state.w89;
        int t150 = t148 | t149;
        int w115 = state.w115;
        int t151 = t142 & t61;
        int t152 = state.w112;
        int t153 = t150 & t152;
        int t154 = ~t150 & t152 ^ ((w115 | t150) ^ t148);
        int t155 = ~t148 & t149;
        int t156 = state.w133 ^ t155;
        int t157 = ~t152;
        int w158 = state.w158;
        int t158 = t156 & t157 ^ w158;
        int t159 = state.w118 ^ t155;
        int t160 = t148 & ~t149;
        int t161 = state.w35 ^ (t152 & ~t160 ^ t159);
        int t162 = ~(state.w153 ^ t160) & t152 ^ t149 & ~t155;
        int t163 = state.w134;
        int t164 = t149 | t160;
        int t165 = t148 ^ t149;
        int t166 = ~w115;
        int w63 = state.w63;
        int t167 = state.w109 ^ t165;
        int t168 = t167 & t157 ^ t167;
        int t169 = t167 & t152;
        int t170 = t155 ^ ~t167 & t152;
        int t171 = ~(t160 ^ (w115 | t165)) & t152;
        int t172 = t153 ^ (t165 ^ w115) ^ ~t162 & t163;
        int t173 = (t154 ^ ~(w158 ^ (t165 & t166 ^ t165) & t152) & t163 | w63) ^ t172 ^ state.w26;
        state.w26 = t173;
        // From here most terms are two- or three-input functions of t173 (the updated w26), t140,
        // t122 and w124, several of them gated by t73 or t74 before being stored.
        int t174 = ~t173 & t140;
        int t175 = t173 & t132;
        int t176 = t173 & t124 ^ t133;
        int t177 = (t130 ^ t173 & t122) & t73;
        int t178 = t173 ^ t140;
        int t179 = t173 & w124;
        int t180 = t122 ^ t179;
        int t181 = t173 & t125;
        int t182 = (t124 ^ t181) & t74;
        int t183 = (t126 ^ ~t133 & t173) & t74;
        int t184 = t173 & t128 ^ t132;
        int t185 = t179 ^ t180 & t74;
        int t186 = ~t129 & t173;
        int t187 = t130 ^ t186;
        int t188 = t73 | t187;
        int t189 = t73 | w124 ^ t181;
        int t190 = t173 & t140;
        // Equivalent to t140 & ~t173: with t173 = 1 and t140 = 1 the bit is 0; with t173 = 0 and
        // t140 = 1 it is 1.
        int t191 = t140 & ~t190;
        int w105 = state.w105;
        int t192 = w105 & t190;
        int t193 = t173 | t140;
        int t194 = ~t140;
        int t195 = t193 & t194;
        int t196 = t173 & t194;
        // w139 gets t173 & ~t140; t196 is reused below for t197 and in the w130, w45 and w134
        // terms.
        state.w139 = t196;
        int t197 = w105 & t196;
        int t198 = t186 ^ t132;
        int t199 = state.w0 = (t73 | t173 & t126) ^ t198;
        int t200 = t188 ^ t198;
        int t201 = (t73 | ~t132 & t173 ^ t132) ^ t175;
        int t202 = state.w72 = t187 ^ (t73 | t186);
        int t203 = t186 ^ t189;
        int t204 = ~t130 & t173;
        int t205 = t184 ^ t74 & t204;
        int t206 = t204 ^ t131;
        int t207 = state.w33 = t180 ^ (w124 ^ t123 & t173) & t74;
        int t208 = t130 ^ t181;
        int t209 = t189 ^ t208;
        int t210 = state.w42 = t208 & t74 ^ t176;
        int t211 = state.w177 = t208 ^ t183;
        int t212 = state.w146 = t127 ^ t175 ^ t75;
        int t213 = t148 & t166;
        int t214 = w63 | t168 ^ t163 & (t213 & t152);
        int t215 = (t148 & t149 ^ state.w36) & t152;
        int t216 = (t170 ^ t163 & ~(t165 ^ t213 ^ t171)) & w63 ^ t172 ^ t20;
        // t216 becomes the new w30. The next lines store w58 = t61 ^ t216, w109 = t61 & ~t216 and,
        // a few lines down, w111 = ~t216, where t61 is the entry value of w44. w58 and w109 were
        // read earlier, so these stores must follow those reads.
        state.w30 = t216;
        int t217 = state.w58 = t61 ^ t216;
        int t218 = t61 & t216;
        int t219 = ~t216;
        int t220 = t61 & t219;
        state.w109 = t220;
        int t221 = (t216 | t220) & t144;
        int t222 = t216 & t62;
        int t223 = t216 & ~t222;
        int t224 = t223 & t144;
        int t225 = t142 | t223;
        int t226 = t61 | t216;
        state.w111 = t219;
        int t227 = t164 ^ (w115 | t148);
        int t228 = state.w40 ^ (t158 ^ ((t152 | t227) ^ t213) & t163 ^ t214);
        // w40 accumulates: t228 XORs its old value with the new terms, and w8 then stores the
        // complement, which t229 reuses as a mask.
        state.w40 = t228;
        int t229 = ~t228;
        state.w8 = t229;
        int t230 = t161 ^ (t227 ^ t169 ^ (t215 ^ t227) & t163) & ~w63 ^ state.w12;
        state.w12 = t230;
        int t231 = ~t230;
        int t232 = t139 & t231;
        // Stores ~w122 & t139 & ~t230 into w35, whose old value fed t161 above.
        state.w35 = t72 & t232;
        int t233 = ~t139 & t230;
        state.w69 = t233;
        int t234 = t230 ^ t139;
        // w28, an input of t1 at the top, is overwritten with t233 | t139; since t233 is ~t139 &
        // t230, this equals t139 | t230.
        int t235 = state.w28 = t233 | t139;
        state.w133 = t231;
        int t236 = t37 ^ w54 & (t147 ^ t18 ^ t33) ^ state.w61;
        int t237 = state.w100;
        int t238 = t236 & ~t237;
        int t239 = state.w136;
        int t240 = t139 & t230;
        int t241 = state.w94 = t238 ^ t239;
        int t242 = state.w39;
        int t243 = t236 & ~t242;
        int w1 = state.w1;
        int w15 = state.w15;
        int t244 = ~w15;
        int t245 = state.w81;
        int t246 = (t243 ^ w1) & t244 ^ t245;
        int t247 = state.w31;
        int t248 = state.w171 & t236;
        int t249 = state.w155;
        int t250 = state.w113 ^ (t248 ^ t249);
        int t251 = ~t239 & t236;
        int t252 = t251 ^ w1;
        int w23 = state.w23;
        int t253 = (t248 ^ (t243 ^ t242 | t247)) & w23;
        int t254 = state.w186;
        int t255 = state.w68 = (t236 & ~t254 | w15) ^ (t236 & t239 ^ t242);
        int t256 = t238 ^ t249;
        int t257 = t248 ^ t237 | t247;
        // t258 is (~w151 & t236) ^ w130 ^ w159. Combined with t59 (entry w86), t58 and t61 it
        // builds the group that stores w6, w128, w79, w106, w3 and w185; w6, w128 and w3 were
        // inputs earlier in the method.
        int t258 = ~state.w151 & t236 ^ state.w130 ^ state.w159;
        int t259 = t59 ^ t258 & t59 & t64;
        int t260 = state.w6 = t259 ^ t67;
        int t261 = ~t258;
        int t262 = t59 ^ t59 & t261 & t64;
        int t263 = t258 & ~t59;
        int t264 = state.w128 = t263 & t64 ^ t263 ^ t63;
        int t265 = t58 | t263;
        int t266 = t59 ^ t258 & t64;
        int t267 = (t61 | t266) ^ t259;
        int t268 = t59 ^ t62 & t266;
        int t269 = state.w79 = ((t258 | t59) ^ t58) & t61 ^ t266;
        state.w106 = t261;
        int t270 = t258 ^ t59;
        int t271 = t270 ^ t60;
        int t272 = (t61 | t271) ^ t265;
        int t273 = t58 | t270;
        int t274 = t61 | t273 ^ t258;
        int t275 = t59 ^ t274;
        int t276 = t59 ^ t265 ^ t274;
        int t277 = t59 ^ t273;
        int t278 = t277 & t62 ^ t277;
        int t279 = state.w3 = t270 ^ t58 ^ t65;
        int t280 = state.w185 = t62 & t271 ^ (t270 & t64 ^ t258);
        int t281 = t66 ^ t270 & t61;
        int t282 = ~state.w148 & t236;
        int t283 = state.w172 ^ t282 ^ state.w2;
        int t284 = t178 ^ w105 & t283;
        int t285 = t140 & t283;
        int t286 = t174 ^ (t283 | t195);
        int t287 = t283 & t64;
        int t288 = t287 ^ t140;
        int t289 = (t140 & t287 ^ t287) & t145;
        int t290 = t262 ^ t258 & t62;
        int t291 = ~t283;
        int t292 = t193 & t291;
        // w130 was an input of t258 a few lines up and is replaced only after that use.
        int t293 = state.w130 = t292 ^ t196;
        int t294 = t283 | t191;
        int w10 = state.w10;
        int t295 = ~t294 & w10;
        int t296 = state.w104 = ~(t190 ^ t283 ^ t192) & w10 ^ t284;
        int t297 = t283 | t193;
        int t298 = t193 ^ t297;
        state.w148 = t298;
        int t299 = (t298 ^ t197) & w10;
        int t300 = t283 | t58;
        int t301 = state.w116 = t289 ^ t300;
        int t302 = t140 & t300;
        int t303 = t145 | t300;
        int t304 = ((t145 | t140 & ~t300 ^ t300) ^ (t58 ^ t302)) & t229;
        int t305 = t300 & t64;
        int t306 = t174 & t291;
        int t307 = t178 ^ t306;
        state.w25 = t307;
        int t308 = w105 & ~t307;
        int t309 = w105 & t307;
        state.w107 = t291;
        int t310 = state.w188 = (t191 ^ t297) & w105 ^ t286;
        int t311 = t193 ^ (t283 | t140);
        int t312 = w105 & ~t311;
        int t313 = t58 & t291;
        int t314 = t140 & t313;
        int t315 = t314 & t146;
        int t316 = t288 ^ (t145 | t313);
        int t317 = t283 ^ t58;
        int t318 = t58 ^ t140 & ~t317;
        int t319 = (t314 ^ t317 ^ t317 & t146) & t229;
        int t320 = t301 ^ (t228 | t313 & t145 ^ t318);
        int t321 = t178 & t291;
        state.w57 = t321;
        int t322 = state.w77 = t309 ^ t321;
        int t323 = t294 ^ t140;
        // Nested assignments run while the right side is evaluated: w66 gets (t323 | w105) ^ t307,
        // w75 gets the whole bracket containing it, and only then is the old w45 read and XORed in
        // to form the new w45. w66 was an input of t1 at the top.
        state.w45 = (state.w75 = ~(t196 & t291) & w10 ^ (state.w66 = (t323 | w105) ^ t307)
                ^ (t122 | (t178 ^ t292) & w105 ^ t307 ^ t295)) ^ state.w45;
        int t324 = t323 ^ t308;
        int t325 = t292 ^ t140;
        int t326 = state.w170 = t325 ^ t312;
        int t327 = ~w105;
        int t328 = t283 & t58;
        int t329 = t140 & t328;
        int t330 = (t228 | t141 ^ (t145 | t328)) ^ t329;
        int t331 = ~t328;
        int t332 = t331 & t140;
        int t333 = state.w19 = t328 ^ t302 ^ (t332 ^ t283) & t146;
        int t334 = (t228 | t329) ^ ((t145 | t332) ^ t317);
        int t335 = t316 ^ ((state.w120 = t58 ^ t332) ^ t315) & t229;
        int t336 = state.w175 = (t285 ^ t283) & t146 ^ (t328 ^ t285);
        int t337 = t291 & t140 ^ t140;
        // w24 is assigned inside, then combined with the other terms and t242 (the entry value of
        // w39) to form w147. The old w24 fed t58 earlier.
        state.w147 = (state.w24 = t310 ^ ~(t337 & t327 ^ t298) & w10) ^ (t122 | t311 ^ t325 & t327 ^ t299) ^ t242;
        // Stores w172 and then sets w56 to the complement of the new w172 XOR the old w56. The old
        // w172 was used for t283 above.
        state.w56 = ~((state.w172 = (t326 ^ (w105 & t337 ^ t293) & w10) & t125 ^ t296) ^ state.w56);
        int t338 = state.w154 = ~((state.w118 = t173 ^ t306) ^ t197) & w10 ^ t324;
        int t339 = t285 ^ t317;
        state.w145 = t339;
        int t340 = state.w169 = (state.w127 = t339 ^ t145 & ~(t305 ^ ~(t58 & t331) & t140)) ^ t304;
        int t341 = t336 ^ (t339 ^ t303) & t229;
        int t342 = state.w149 = (t228 | t339 & t146 ^ t318) ^ t333;
        state.w134 = (t122 | (t321 ^ w105 & ~(t196 ^ t283)) & w10 ^ t322) ^ t338 ^ t163;
        int w7 = state.w7;
        int t343 = t236 & ~w7;
        // w2 is written inside this expression after its old value went into t283; t244 is ~w15
        // captured at entry.
        int t344 = w23 & ~((state.w2 = t236 ^ t244 & t343) ^ t257);
        int t345 = (t236 & w1 ^ t242) & w15;
        int t346 = w23 & ~(t252 ^ (t247 | t236 & ~t245 ^ w7))
                ^ (state.w39 = t255 ^ (t247 | t241 ^ (w15 | t236 & ~t249 ^ w7))) ^ state.w50;
        int t347 = state.w81 = ~t346;
        int t348 = state.w98 = (w15 | t343) ^ (state.w155 = t249 ^ t236);
        // The inner store reads state.w110 on its right side before writing, so w110 becomes (t236
        // & ~old w110) ^ w78; that new value XORed with the old w22 gives t349, the next w22.
        int t349 = (state.w110 = t236 & ~state.w110 ^ state.w78) ^ state.w22;
        state.w22 = t349;
        int t350 = state.w187 = t99 ^ ~t107 & t349;
        state.w55 = ~((state.w90 = t216 & (t102 ^ ~t96 & t349) ^ (state.w48 = t110 ^ t349 & t93)) ^ state.w55);
        int t351 = state.w125 = t111 ^ t349 & t106;
        state.w29 = (state.w85 = t350 ^ t216 & ~(t100 ^ t349 & t57)) ^ state.w29;
        state.w112 = (state.w74 = (state.w163 = t109 ^ ~t105 & t349) ^ (t112 ^ ~t94 & t349) & t216) ^ t152;
        state.w51 = ~((state.w138 = t216 & ~(t108 ^ t349 & t103) ^ t351) ^ state.w51);
        // Same pattern for w102: the old w102 masks t236 before the store, and the result XORed
        // with the old w4 becomes the new w4.
        int t352 = (state.w102 = t236 & state.w102 ^ state.w27) ^ state.w4;
        state.w4 = t352;
        int t353 = state.w156 = t202 ^ ~t201 & t352;
        // w17 and w144, both read earlier for t71 and t139, are replaced here; w7 is then set to
        // the complement of its entry value XOR the new w17.
        state.w7 = ~(w7 ^ (state.w17 = (t210 ^ t352 & t206 | t346) ^ (state.w144 = t211 ^ ~t200 & t352)));
        // Uses the w161 cached at entry, not a re-read, so the result is the complement of the new
        // w141 XOR the old w161.
        state.w161 = ~((state.w141 = t353 ^ (t129 ^ t352 & t205 | t346)) ^ w161);
        state.w47 = t347 & (t212 ^ ~t203 & t352) ^ (t199 ^ ~t182 & t352) ^ state.w47;
        state.w21 = (t346 | t209 ^ t352 & t185) ^ (t207 ^ ~t177 & t352) ^ state.w21;
        int t354 = t237 ^ t238;
        int t355 = state.w176 ^ t354;
        int t356 = ~t247;
        // t357 XORs in the entry value of w54 kept in the local, so w54 accumulates like the other
        // self-referencing fields.
        int t357 = w23 & ~(t246 ^ t355 & t356) ^ (t250 ^ (t247 | t345 ^ t354)) ^ w54;
        state.w54 = t357;
        int t358 = t61 ^ t357;
        int t359 = t357 | t226;
        int t360 = t142 | t217 ^ t359;
        int t361 = t357 | t216;
        int t362 = state.w38 = t217 ^ t361 ^ t224;
        int t363 = ~t357;
        int t364 = t222 & t363;
        state.w113 = t364;
        int t365 = t119 | t364 ^ t221;
        int t366 = t357 | t222;
        int t367 = state.w73 = t216 ^ t366;
        int t368 = t61 ^ t359;
        state.w18 = t368;
        int t369 = state.w166 = t223 ^ t361;
        int t370 = state.w96 = t216 & t363 ^ (t142 | t222 ^ t364);
        int t371 = t220 & t363;
        int t372 = t220 ^ t371;
        state.w100 = t372;
        int t373 = t216 ^ t61 & t363;
        int t374 = state.w50 = (t119 | t218 & t363 & t144) ^ (state.w1 = t360 ^ t373);
        int t375 = ((t119 | t368 ^ t143) ^ (state.w176 = t142 & t373 ^ t364)) & t56;
        int t376 = state.w99 = (t142 | t368) ^ (t222 ^ (t357 | t61));
        state.w157 = ~(t375 ^ ((t119 | t368 ^ t366 & t144) ^ ((t216 ^ t361) & t144 ^ t217 & t363)) ^ t236);
        // w44, whose entry value t61 fed the t216 group, is set to ~t357, the complement of the
        // new w54.
        state.w44 = t363;
        int t377 = t218 ^ t364;
        int t378 = state.w153 = (t372 ^ (t142 | t377)) & t120 ^ t362;
        int t379 = state.w114 = (t377 & t144 ^ t369) & t120 ^ (t358 ^ (t142 | t372));
        int t380 = t217 ^ t371;
        state.w181 = t380;
        state.w9 = (state.w162 = (t47 | t370 ^ (t119 | t380 ^ t151)) ^ t378) ^ t148;
        state.w121 = (state.w173 = t379 ^ ((state.w179 = t144 & t380 ^ t367) ^ t365) & t56) ^ t76;
        // t40 already includes the old w129, so w129 becomes the complement of (w123 ^ t40); w76
        // is assigned inside, after every use of the cached w76 local.
        state.w129 = ~((state.w123 = (t47 | t376 ^ ((state.w76 = t220 ^ t366) ^ t225) & t120) ^ t374) ^ t40);
        // w183 is assigned first, then w13, and their result XORed with the old w32 gives the new
        // w32, which t381 keeps for the selections below.
        int t381 = (state.w13 = (state.w183 = t348 ^ (w15 | t354) & t356) ^ t344) ^ state.w32;
        state.w32 = t381;
        state.w37 = t342 ^ (t381 | t319) ^ state.w37;
        state.w89 = (state.w103 = t340 ^ (t341 | t381)) ^ t149;
        int t382 = t279 ^ ~t278 & t381;
        state.w86 = t382;
        state.w83 = ~((state.w152 = (t269 ^ t381 & t267) & t120 ^ t382) ^ t84);
        state.w137 = ~(t119 & ~(t260 ^ ~t276 & t381) ^ t382 ^ t247);
        state.w41 = (state.w159 = (state.w59 = t280 ^ t381 & t272) ^ (t119 | t381 & t290)) ^ state.w41;
        int t383 = ~t381;
        state.w67 = (state.w62 = t335 ^ t320 & t383) ^ state.w67;
        state.w84 = t281 ^ t381 & ~t268 ^ (state.w16 = t264 ^ ~t275 & t381) & t120 ^ state.w84;
        state.w101 = ~(t334 ^ t330 & t383 ^ w15);
        int t384 = t254 ^ t248;
        // t385 XORs in the old w140 and becomes the new w140; every store in the final block
        // depends on it or on its complement t386.
        int t385 = t256 ^ (w15 | t384) ^ (t251 ^ t244 & t384) & t356 ^ t253 ^ state.w140;
        state.w140 = t385;
        int t386 = ~t385;
        int t387 = t136 & t386;
        int t388 = t71 & t385;
        state.w31 = t388;
        state.w171 = t90 & ~(t136 & (t72 & t388));
        int t389 = w122 | t385;
        // w15 becomes w122 | t385 | t136; its entry value was cached in the local w15 near the
        // top.
        state.w15 = t389 | t136;
        int t390 = w122 & ~(t233 ^ t139 & t386);
        int t391 = t385 | t139;
        int t392 = t234 ^ t391;
        int t393 = t139 ^ t235 & t386 ^ t72 & t392;
        int t394 = (t139 ^ t240 & t386) & w122 ^ t392 ^ t352 & ~(t234 ^ (w122 | t139 ^ t230 & t386));
        state.w61 = t394;
        int t395 = t71 & t386;
        int t396 = t72 & t395;
        state.w91 = t387 ^ (t396 ^ t388);
        state.w71 = t136 & t395;
        state.w184 = (t90 & (t396 ^ t138) ^ ~t136 & t389) & t51;
        state.w95 = t395 ^ w122 ^ t136;
        int t397 = t385 | t234;
        int t398 = state.w186 = t139 ^ t397;
        state.w80 = t72 & t385 ^ t388;
        state.w151 = (state.w36 = (w122 | t232 & t386) ^ t398) ^ t352 & (t234 ^ w122 & ~(t139 ^ (t385 | t230)));
        int t399 = t230 ^ t397;
        int t400 = t352 & (t399 ^ (t232 ^ t391) & t72) ^ t393;
        state.w11 = (state.w164 = t400 & w124 ^ t394) ^ state.w11;
        state.w97 = (w124 | t400) ^ t394 ^ t82;
        state.w136 = t352 & ~(t399 ^ t390);
        // w158 and w46, read near the top for t158 and t1, are replaced last, so those earlier
        // expressions see their entry values.
        state.w158 = t389;
        state.w46 = t386;
    }

    // Boolean network over the state words; the state is updated in place.
    private void permuteSecondHalf() {
        // Runs straight through like the first half, with different inputs and outputs. Its first
        // lines consume w30, w26, w40 and w12, which the first half also writes, so the order in
        // which the two halves run decides which values arrive here.
        PermutationState state = this.state;
        int w48 = state.w48;
        // t1 becomes the new w30: w162 ^ w48 ^ old w30. w48 stays in a local because the field is
        // overwritten later with t283 & ~t264.
        int t1 = state.w162 ^ w48 ^ state.w30;
        state.w30 = t1;
        int t2 = state.w46;
        int t3 = t1 & t2;
        int t4 = ~t2;
        int t5 = t4 & t1;
        int t6 = state.w96;
        int w115 = state.w115;
        int t7 = t6 & w115;
        int t8 = state.w134;
        // Parses as ((((t7 & t8) ^ w102) & ~w9) ^ w116).
        int t9 = (t7 & t8 ^ state.w102) & ~state.w9 ^ state.w116;
        int w63 = state.w63;
        int t10 = w48 ^ (t9 | w63) ^ state.w26;
        state.w26 = t10;
        int w4 = state.w4;
        // t10 (the new w26), w4 and t13 (w34) produce a table of two-input terms; for t10 = 1 and
        // w4 = 1: t11 = 1, t12 = 0, t15 = 1, t16 = 0, t17 = 1, t18 = 0 and t20 = 1.
        int t11 = t10 & w4;
        int t12 = t10 ^ w4;
        int t13 = state.w34;
        int t14 = t13 | t12;
        int t15 = w4 | t10;
        int t16 = t10 & ~w4;
        int t17 = w4 | t16;
        int t18 = w4 & ~t10;
        int t19 = t13 | t18;
        // t18 is w4 & ~t10, so t20 reduces to w4 & t10, the same bits as t11.
        int t20 = w4 & ~t18;
        int t21 = t13 | t20;
        int t22 = state.w146 ^ t7;
        int t23 = state.w148 ^ t22 ^ state.w106;
        int t24 = state.w89;
        int t25 = state.w11 ^ t7 & ~t24;
        // Chained assignment: the right side reads the old w12 last, so w12 = w157 ^ (~t25 & t8) ^
        // w97 ^ w64 ^ old w12, and t26 keeps that value as a mask for later products.
        int t26 = state.w12 = state.w157 ^ ~t25 & t8 ^ state.w97 ^ state.w64 ^ state.w12;
        int t27 = t23 ^ (t25 ^ state.w151 | w63) ^ state.w40;
        state.w40 = t27;
        int t28 = state.w135;
        int t29 = t28 & t27;
        int t30 = ~t27;
        int t31 = t28 & t30;
        int t32 = state.w73 ^ state.w153 ^ state.w27;
        int w6 = state.w6;
        int t33 = state.w44;
        int t34 = (w6 | t33) ^ t33;
        int t35 = state.w88 ^ t34 ^ state.w152;
        int t36 = state.w36;
        int t37 = t35 & ~t36 ^ t32 ^ state.w23;
        int w114 = state.w114;
        int t38 = state.w31;
        int t39 = t37 & w114 ^ t38;
        int w61 = state.w61;
        int t40 = t37 & w61;
        int w7 = state.w7;
        int t41 = ~w7;
        int t42 = state.w103;
        int w15 = state.w15;
        int t43 = t37 & t42;
        // Entry value of w164, read before the field is rewritten at the end of this method.
        int t210 = state.w164;
        int w109 = state.w109;
        // t37 & w109 ^ w109 equals w109 & ~t37, and the last bracket parses as ((((t40 ^ w61) &
        // t41) ^ t42) | w15).
        int t44 = t37 & w109 ^ w109 ^ w7 ^ ((t40 ^ w61) & t41 ^ t42 | w15);
        int t45 = ~t42 & t37;
        int w72 = state.w72;
        int t46 = state.w139 ^ (t45 ^ w72 ^ w7);
        int t47 = ~t38 & t37 ^ t42;
        int t48 = ~w61 & t37 ^ t210;
        int t49 = (t37 & ~w72 ^ state.w28) & w7 ^ w114 ^ state.w137;
        int t50 = state.w39;
        int t51 = t49 | t50;
        int t52 = state.w81 ^ ((t40 ^ w72) & t41 ^ (t43 ^ t210));
        int t53 = ~t50;
        int t54 = t52 & t53 ^ t46 ^ state.w122;
        state.w122 = t54;
        int w56 = state.w56;
        int t55 = ~t54;
        int t56 = t55 & w56;
        int w108 = state.w108;
        int t57 = t55 & w108;
        int t58 = w56 & t57;
        int w18 = state.w18;
        int t59 = w18 & t55;
        int t60 = ~w108;
        int t61 = t54 & t60;
        // Compound XOR assignment: w120 is read, XORed with t61 and stored, and t62 receives the
        // stored value.
        int t62 = state.w120 ^= t61;
        int t63 = t61 & w56 ^ w108;
        int w20 = state.w20;
        int t64 = t54 & w20;
        int t65 = t54 ^ w108;
        int t66 = t65 ^ w56;
        int t67 = w56 & t65;
        int t68 = t67 ^ t54;
        int t69 = t58 ^ t65;
        int t70 = t67 ^ t65;
        int t71 = w56 & t54;
        int t72 = t71 ^ t57;
        int t73 = t71 ^ t65;
        int t74 = w108 | t54;
        int t75 = w56 & ~t65 ^ t74;
        int t76 = t58 ^ t74;
        // Since t74 is w108 | t54, t74 & ~w108 equals t54 & ~w108, so w74 = (~(t54 & ~w108) & w56)
        // ^ t65.
        int t77 = state.w74 = ~(t74 & t60) & w56 ^ t65;
        int t78 = t54 & w18;
        int t79 = t54 & w108;
        int t80 = ~t79;
        int t81 = w56 & t80 ^ t79;
        int t82 = w108 & t80;
        int t83 = t56 ^ t82;
        int t84 = w56 & t79;
        // t84 is w56 & t54 & w108, so w25 = t54 & ~(w56 & w108); for t54 = 1, w56 = 1 and w108 = 1
        // the bit is 0.
        int t85 = state.w25 = t84 ^ t54;
        int t86 = t210 ^ t37;
        int t87 = t86 | w7;
        // t88 is the new w54, built from two bracketed groups XORed together and with the old w54;
        // t89, t90 and the t291 group below use it as a mask.
        int t88 = ((t87 ^ (t37 & ~w109 ^ t42) | w15) ^ (t47 ^ (t45 ^ w109) & t41)) & t53
                ^ ((t41 & t86 ^ t48 | w15) ^ (t39 ^ t87)) ^ state.w54;
        state.w54 = t88;
        int t89 = t88 | t1;
        int t90 = t4 & t88;
        int t91 = t48 ^ t45 & t41 ^ state.w141 ^ t51 ^ state.w50;
        state.w50 = t91;
        int t92 = t17 ^ (t91 | t10);
        int t93 = t13 & ~t92;
        int t94 = ~t13;
        int t95 = t92 & t94;
        int t96 = ~t91;
        int t97 = t16 & t96;
        int t98 = (t11 ^ t97) & t94 ^ t91;
        int t99 = t91 | t15;
        int t100 = w4 & t96;
        int t101 = w4 ^ t100 ^ t14;
        int t102 = t12 ^ t100;
        int t103 = t102 ^ t21;
        int t104 = t13 & (t20 ^ t99) ^ t102;
        int t105 = t91 | t20;
        int t106 = t91 | t16;
        int t107 = t12 ^ t106;
        int t108 = (t10 ^ t97) & t13;
        int t109 = t10 ^ t105;
        int t110 = t93 ^ t109;
        int t111 = t109 & t94 ^ t91;
        int t112 = t10 ^ t106;
        int t113 = t12 ^ t105 ^ (t13 | t112);
        int t114 = t16 ^ t99;
        int t115 = (t15 ^ (t91 | t12)) & t94 ^ t114;
        int t116 = t13 & t112 ^ t114;
        int t117 = (t11 ^ t17 & t96) & t94 ^ t97;
        int t118 = t97 ^ t19;
        int t119 = t18 ^ (t17 ^ t12 & t96) & t94;
        int t120 = t18 & t96 ^ t95;
        int t121 = t44 ^ (t50 | t43 & t41 ^ state.w144);
        // t122 becomes the new w32 as old w32 ^ t121; the t123 to t161 group combines it with t27
        // (new w40), t28 (w135) and t127 (w149).
        int t122 = state.w32 ^ t121;
        state.w32 = t122;
        int w16 = state.w16;
        int t123 = w16 & t122;
        int t124 = t122 & t30;
        int t125 = t28 & t124;
        int t126 = t124 ^ t29;
        int t127 = state.w149;
        int t128 = t127 & t126;
        int t129 = t127 & ~t126 ^ t126;
        int t130 = ~t122;
        int t131 = w16 & t130;
        int t132 = state.w8;
        int t133 = t131 & t132;
        int t134 = t122 | t27;
        int t135 = t134 ^ t31;
        int t136 = t127 & t135;
        int t137 = t127 & ~t135 ^ t126;
        int t138 = ~t127;
        int t139 = ~t134;
        int t140 = t28 & t134 ^ t139 & t127;
        int t141 = (t134 ^ t28) & t138;
        int t142 = t128 ^ (t27 ^ t28 & t139);
        int t143 = t30 & t134;
        int t144 = t143 ^ t28;
        int t145 = t144 & t127;
        int t146 = t143 ^ t125;
        int t147 = t135 & t138 ^ t146;
        int t148 = state.w13 ^ t146;
        int t149 = ~(t131 ^ t122) & t132;
        int t150 = t122 ^ t27;
        int t151 = t28 & ~t150;
        int t152 = t150 ^ t31 ^ t127;
        int t153 = t150 ^ t29 ^ t128;
        int t154 = t151 ^ t150 ^ t127 & ~t144;
        int t155 = t27 & t130;
        int t156 = (t134 ^ t151) & t127 ^ (t155 ^ t151);
        int t157 = t155 ^ t125;
        int t158 = t157 ^ t141;
        int t159 = t145 ^ t157;
        int t160 = t136 ^ t157;
        int t161 = t130 & t132;
        int w60 = state.w60;
        // Uses the w60 captured on the previous line; the field is overwritten with t174 & ~t6
        // further down, after this use.
        int t162 = ~(~t34 & w60) & state.w52 ^ (state.w83 ^ t34 & w60) ^ state.w98 ^ state.w3;
        state.w3 = t162;
        int t163 = state.w147;
        int t164 = ~t162;
        int t165 = t127 & ~(t28 & t130) ^ t28 & (t27 & t122);
        int t166 = t163 & t164 ^ state.w35;
        int t167 = state.w154;
        int t168 = ~t166 & t167;
        int t169 = state.w142;
        int w19 = state.w19;
        int t170 = (t169 & t164 ^ w19) & t167;
        int t171 = state.w49;
        int t172 = t171 & t162;
        int t173 = ~t6;
        int t174 = t171 & (t8 & t162);
        // With t171 = w49, t8 = w134 and t6 = w96, the stored bits are w49 & w134 & t162 & ~w96.
        int t175 = state.w60 = t174 & t173;
        int t176 = (state.w136 | t162) ^ state.w123;
        int t177 = state.w17 | t162;
        int t178 = state.w133 ^ t177;
        int t179 = state.w82 & t164;
        int t180 = ~(state.w68 ^ t179) & t167 ^ t176;
        int t181 = t8 & t164;
        int t182 = t171 & t181;
        int t183 = (t174 ^ t181) & t173;
        int t184 = (t181 | t162) & t171;
        int t185 = t184 ^ t162 ^ t172 & t173;
        int t186 = ~t8 & t162;
        int t187 = state.w41;
        int t188 = (t6 & (t182 ^ t186) ^ t162) & t187;
        int t189 = ~t186;
        int t190 = t171 & t189;
        int t191 = t162 & t189;
        int t192 = t171 & ~t191;
        int t193 = t190 ^ t186;
        int t194 = (t6 & ~t193 ^ t193) & t187;
        int t195 = t193 ^ t186 & t173 ^ ~(state.w65 ^ t186) & t187;
        int w57 = state.w57;
        int t196 = ~t195 & w57;
        int t197 = t8 | t162;
        int t198 = t8 ^ ~t197 & t171;
        state.w6 = t198;
        int t199 = ~(t8 ^ t198 & t173) & t187;
        int t200 = t191 ^ t172;
        int t201 = state.w59 & t164 ^ state.w145;
        int t202 = t8 ^ t162;
        int t203 = state.w171 = ~(t6 & (t171 & ~t202) ^ t162) & t187 ^ (t200 ^ t6);
        int t204 = ~(t175 ^ (t198 ^ t173 & t202) & t187) & w57;
        int t205 = t188 ^ (state.w170 = (state.w168 = t202 ^ t192) ^ (t200 | t6));
        // Nested stores: w83 is set to t190 ^ t202 during evaluation, then w136, and their result
        // XORed with t36 (old w36) gives the new w36. The old w83 and w136 were used above for
        // t162 and t176.
        int t206 = (state.w136 = t203 ^ ((state.w83 = t190 ^ t202) ^ ~((t197 | t6) ^ (t8 ^ t172)) & t187) & w57) ^ t36;
        state.w36 = t206;
        int t207 = state.w132;
        int t208 = (t62 ^ (t206 | t63)) & t207;
        int t209 = state.w95 = t69 ^ (t206 | t84);
        int t211 = ~t206;
        int t212 = state.w127 & t211 ^ w18 | t54;
        int t213 = t206 | w18;
        int t214 = t54 & (w20 ^ t213);
        int t215 = (t81 ^ (t206 | t83)) & t207;
        int t216 = t77 ^ t73 & t211 ^ ~(t85 ^ (t206 | t66)) & t207;
        int t217 = state.w113 & t211;
        int t218 = w18 ^ t217;
        int t219 = t66 ^ (t206 | t70);
        int t220 = t83 ^ (t82 | t206) ^ ~(t62 ^ (t206 | t74)) & t207;
        int t221 = w20 ^ (state.w119 | t206);
        state.w119 = t221;
        int t222 = state.w140;
        int t223 = (t206 | t222) ^ state.w155;
        int t224 = t223 ^ t64;
        int t225 = t76 ^ ~(t76 ^ t206) & t207;
        int t226 = w4 ^ t213;
        state.w97 = t226;
        int t227 = t226 ^ t212 ^ t26 & ~(t223 ^ t59);
        int w124 = state.w124;
        int t228 = (t222 ^ t217 | t54) ^ t218 ^ t26 & ~(t221 ^ t78);
        int t229 = w18 ^ t213;
        int t230 = t26 & (w4 ^ t226 & t55) ^ (state.w18 = (t54 | t229) ^ t221);
        int t231 = state.w127 = t230 ^ t227 & w124;
        int t232 = ~(t71 & t206) & t207 ^ t209;
        // w53 accumulates t231 by compound XOR, and t233 keeps the updated word for the w93 and
        // w80 stores.
        int t233 = state.w53 ^= t231;
        // w63 receives its cached entry value XORed with the new terms.
        int t234 = state.w63 = t230 ^ (t227 | w124) ^ w63;
        int t235 = t26 & ~(t229 ^ t214) ^ t224;
        state.w75 = (w124 | t228) ^ t235 ^ state.w75;
        int t236 = t235 ^ t228 & w124 ^ t171;
        state.w11 = t236;
        int t237 = t73 ^ t80 & t206 ^ t208;
        int t238 = ~(t75 ^ t72 & t211) & t207;
        int t239 = t219 ^ ~(t68 & t211) & t207;
        int t240 = t202 ^ t184 ^ t183 ^ t199 ^ t204 ^ state.w105;
        state.w105 = t240;
        int t241 = state.w71 ^ t240;
        int w2 = state.w2;
        int t242 = ~w2;
        int t243 = w56 ^ (t206 | t73) ^ t215;
        int w10 = state.w10;
        int t244 = ~t240;
        int t245 = t244 & w10;
        int t246 = t10 & (t245 ^ t240);
        int t247 = t13 ^ t240;
        int t248 = w10 & t240;
        int t249 = t10 & t244;
        int t250 = t13 | t240;
        int t251 = t10 & (t241 & t242 ^ t250);
        int t252 = t250 & t242;
        int t253 = w10 & t250;
        int t254 = t250 ^ w10 ^ (t253 ^ t240 | w2);
        int t255 = ~t250 & w10 & t242;
        int t256 = t250 & t244;
        int t257 = t245 ^ t256;
        int t258 = t10 & (state.w43 ^ t257);
        int t259 = t240 & t13;
        int t260 = (state.w158 ^ t259) & t242 ^ t256;
        int t261 = t253 ^ t259;
        state.w113 = t261;
        int t262 = state.w70 ^ t259;
        int t263 = t262 & t242;
        int t264 = t28 & ~(t10 & (t261 ^ t263) ^ ~(w10 & ~t247 ^ t250) & w2)
                ^ ((state.w87 = (state.w146 = t248 ^ t259) ^ (w2 | t257)) ^ t249) ^ t50;
        state.w39 = t264;
        int t265 = t259 ^ w10;
        int t266 = t254 ^ t10 & ~(t265 ^ t263)
                ^ t28 & ~(t10 & (w10 & t259 ^ t259 ^ t242 & t265) ^ (t263 ^ t259)) ^ t8;
        state.w134 = t266;
        state.w45 = t28 & ~(t260 ^ t10 & ~(t262 | w2)) ^ (t251 ^ (t252 ^ t265)) ^ state.w45;
        int t267 = t240 & t94 & w10;
        int t268 = state.w33 = t247 ^ t267 ^ (w2 | t261) ^ t246 ^ t28 & (t13 ^ t267 ^ t255 ^ t258) ^ state.w33;
        int t269 = t171 ^ t202 ^ t6 ^ t194 ^ t196 ^ state.w14;
        state.w14 = t269;
        int w107 = state.w107;
        int t270 = ~t269;
        int t271 = w56 ^ w107 & t270;
        int t272 = state.w79;
        int t273 = t178 ^ t167 & ~((t162 | t272) ^ state.w130);
        int w129 = state.w129;
        int t274 = t201 ^ t167 & ~(state.w160 & t164);
        int t275 = t162 & ~t272;
        int w156 = state.w156;
        int t276 = t167 & ~(t169 ^ t162 & ~w156);
        int t277 = state.w165 & t164 ^ t168 | w129;
        int t278 = t162 | state.w110;
        int t279 = state.w91;
        // Parses as (t273 & ~w129) ^ (w138 ^ t278 ^ t279) ^ old w42, and the result becomes the
        // new w42.
        int t280 = t273 & ~w129 ^ (state.w138 ^ (t278 ^ t279)) ^ state.w42;
        state.w42 = t280;
        int t281 = ~t280;
        // w7 again accumulates through its cached entry value; t281, the complement of the new
        // w42, selects between the t98 to t120 terms.
        int t282 = (t120 ^ t103 & t281 | w124) ^ (t104 ^ (t280 | t119)) ^ w7;
        state.w7 = t282;
        // With a = t282 and b = t264 the next lines store w126 = a | b, w48 = w73 = a & ~b, w141 =
        // a & b, w137 = w65 = b & ~a and w138 = a ^ b. For a = 1, b = 0 that gives 1, 1, 0, 0 and
        // 1.
        int t283 = state.w126 = t282 | t264;
        int t284 = ~t264;
        state.w48 = t283 & t284;
        state.w73 = t284 & t282;
        state.w137 = ~(state.w141 = t282 & t264) & t264;
        state.w65 = ~t282 & t264;
        int t285 = state.w138 = t282 ^ t264;
        int t286 = state.w21 ^ ((t107 ^ (t280 | t107) | w124) ^ (t110 ^ t115 & t281));
        state.w21 = t286;
        int t287 = (t117 ^ (t280 | t118)) & ~w124 ^ (t116 ^ (t280 | t108)) ^ w57;
        state.w161 = t287;
        int t288 = t287 & t236;
        int t289 = ~(t236 ^ t287) & t266;
        int t290 = t113 ^ t98 & t281 ^ (t111 ^ t101 & t281 | w124) ^ state.w47;
        state.w47 = t290;
        // w116 is ~t264 & t290, and XORing it with t264 makes w69 equal t264 | t290; w104 gets
        // t264 & t290.
        state.w69 = (state.w116 = t284 & t290) ^ t264;
        state.w104 = t264 & t290;
        // t291, the new w38 (old w38 XORed in), is the main selector for the t292 to t340 group
        // that sets w109, w52, w155, w35, w131 and w17.
        int t291 = (t162 | state.w159) ^ w156 ^ t170 ^ t277 ^ state.w38;
        state.w38 = t291;
        int t292 = ~t291;
        int t293 = t1 & t292;
        int t294 = t88 | t293;
        int t295 = t1 & t291;
        int t296 = t88 & (t291 ^ t5);
        int t297 = t291 ^ t207 ^ t269;
        int t298 = w56 ^ t291;
        int t299 = t207 & ~t298;
        int t300 = t298 ^ t207;
        int t301 = t207 & t292;
        int t302 = t301 ^ t291;
        int t303 = t269 & t291;
        int t304 = t2 | t291;
        int t305 = t1 & ~t304;
        int t306 = w56 & t292;
        int t307 = t207 & t306;
        int t308 = t307 | t269;
        int t309 = t207 & ~t306;
        int t310 = t1 | (t307 ^ t306) & t269;
        int t311 = t306 | t291;
        int t312 = (t311 ^ t207) & t269;
        int t313 = t299 ^ t311;
        int t314 = t295 ^ t304;
        int t315 = t2 ^ t291;
        int t316 = t1 & t315 ^ t291;
        int t317 = t88 & ~t316;
        int t318 = t88 | t316;
        int t319 = ~t88;
        int t320 = t1 & ~t315 & t319;
        state.w109 = t320 ^ (t1 & (t2 & t291) ^ t291);
        int t321 = t2 & t292;
        int t322 = t291 | t321;
        int t323 = t1 & t322;
        int t324 = t322 ^ t5;
        int t325 = t1 & ~t321;
        int t326 = t321 ^ t3;
        state.w52 = t315 ^ t325 ^ t326 & t319;
        int t327 = t326 ^ t88;
        int t328 = t319 & (t305 ^ t321);
        int t329 = t314 ^ t328;
        int t330 = (t88 | t325 ^ t304) ^ t324;
        int t331 = t4 & t291;
        int t332 = ~t331 & t291;
        int t333 = t332 ^ t3;
        int t334 = t333 ^ t89;
        int t335 = t318 ^ t332;
        int t336 = t332 ^ t295;
        int t337 = t333 ^ t294;
        state.w155 = t317 ^ t336;
        state.w35 = t88 | t336;
        int t338 = t305 ^ t1 & t331 & t319;
        int t339 = t331 ^ t325;
        int t340 = t328 ^ t339;
        state.w131 = t339 ^ t296;
        state.w17 = t88 & ~(t293 ^ t291) ^ t324;
        int t341 = w56 & t291;
        int t342 = t313 ^ (state.w99 ^ t341) & t270;
        int t343 = ~t1;
        int t344 = t342 & t343;
        int t345 = t291 | w56;
        int t346 = t323 ^ t331 ^ t320;
        int w22 = state.w22;
        int t347 = ~w56 & t291;
        int t348 = t207 & ~t347;
        int t349 = t348 ^ t345;
        int t350 = (t302 ^ t269 & ~t348) & t343 ^ (t300 ^ t348 & t270)
                ^ (t207 & t341 ^ (t345 | t1)) & ~w22 ^ state.w29;
        state.w29 = t350;
        int t351 = t347 & t207;
        int t352 = w56 ^ t351;
        int t353 = t297 ^ (t1 | w56 ^ t269 & ~t352) ^ (t271 ^ (t1 | t351) | w22) ^ t6;
        state.w112 = t353;
        // Precedence makes this t234 | (~w55 & t290), where w55 is assigned inside as the long
        // bracket XOR its old value; the new w55 is the one used for w110.
        state.w110 = t234 | ~(state.w55 = t349 ^ t312 ^ t310
                ^ ((t352 ^ t303) & t343 ^ (t302 ^ (t345 ^ t301 | t269)) | w22) ^ state.w55) & t290;
        int t354 = w56 ^ t301 ^ t308 ^ t344 ^ ((t341 ^ t309) & t343 ^ t349 | w22) ^ state.w51;
        state.w51 = t354;
        int t355 = t268 | t354;
        int t356 = t274 ^ (w129 | t162 & ~t279 ^ t276) ^ state.w24;
        state.w24 = t356;
        // w89 accumulates through t24, its value read near the top.
        int t357 = state.w89 = t152 ^ t356 & t129 ^ (w2 | t165 ^ ~t153 & t356) ^ t24;
        int t358 = t159 ^ ~t146 & t356 ^ (t154 ^ ~t154 & t356) & t242 ^ w15;
        state.w15 = t358;
        state.w111 = t284 & t358;
        state.w103 = t285 ^ t358;
        int t359 = t356 & t149;
        state.w19 = (w2 | t147 ^ t356 & t156) ^ (t137 ^ ~t160 & t356) ^ w19;
        int t360 = (t142 ^ t356 & t148) & t242 ^ (t158 ^ ~t140 & t356) ^ state.w37;
        state.w37 = t360;
        state.w13 = t350 ^ t360;
        // t361 = t286 | t360 is stored three times, in w151, w90 and w125. With p = t350 and q =
        // t360 the next stores give w106 = p & q, w78 = q & ~p, w143 = p & q, w27 = p | q, w64 = p
        // & ~q and w1 = p | q; for p = 1, q = 0 those are 0, 0, 0, 1, 1 and 1.
        int t361 = t286 | t360;
        state.w151 = t361;
        state.w150 = ~t286 & t360;
        state.w93 = t233 & (state.w106 = t350 & t360);
        state.w90 = t361;
        state.w143 = ~(state.w78 = ~t350 & t360) & t360;
        state.w80 = t233 & t360;
        state.w125 = t361;
        state.w27 = t350 | t360;
        state.w1 = (state.w64 = ~t360 & t350) | t360;
        int t362 = t180 ^ (w129 | t275 ^ t162 & ~state.w85 & t167) ^ t33;
        state.w44 = t362;
        // t363 XORs in t162, the new w3, and is kept in w117 before serving as a selector with
        // t236, t287 and t266.
        int t363 = t232 ^ ~t238 & t362 ^ t162;
        state.w117 = t363;
        int t364 = t363 | t236;
        int t365 = ~t364 & t287;
        int t366 = ~t266;
        int t367 = t364 & t366;
        int t368 = (t364 ^ t287) & t266;
        int t369 = t287 ^ t266 & ~(t287 & t364);
        int t370 = ~t236;
        int t371 = t364 & t370;
        int t372 = t287 & ~t371;
        int t373 = (t372 ^ t363) & t266;
        int t374 = t266 & ~(t371 ^ t365);
        int t375 = t287 & t363;
        int t376 = ~t363;
        int t377 = t236 & t376;
        int t378 = t287 & t376;
        int t379 = t363 & t266;
        int t380 = t363 & t236;
        int t381 = t236 & ~t380;
        // Each of w76, w79, w159, w49, w163, w59 and w142 takes the form (term & t353) ^ other
        // term, while w91 XORs t353 in directly.
        state.w76 = ~(t375 ^ t364 ^ t266 & ~t381) & t353 ^ ((t266 | t381 ^ t365) ^ t287);
        int t382 = t380 ^ t287;
        state.w79 = t369 ^ ~(t368 ^ t378) & t353;
        int t383 = t375 & t266;
        state.w159 = (t382 & t266 ^ t236) & t353 ^ t383;
        int t384 = t370 & t363;
        state.w49 = t372 ^ t380 ^ t289 ^ (t384 ^ t266 & ~(t236 ^ t378)) & t353;
        int t385 = t384 & t287 ^ t380;
        state.w163 = t382 ^ t367 ^ ~(t266 | t385) & t353;
        int t386 = t236 ^ t363;
        state.w59 = t266 & ~(t287 & t380) ^ (t386 ^ t288) ^ ~t383 & t353;
        state.w91 = t353 ^ (t287 & t386 ^ t380 ^ t373);
        state.w142 = t377 ^ ~t386 & t287 ^ t374 ^ ~(t385 ^ t379) & t353;
        // w5 accumulates: t387 XORs its old value with t237 and t220 & t362.
        int t387 = t237 ^ t220 & t362 ^ state.w5;
        state.w5 = t387;
        // With a = t268, b = t387 (new w5) and c = t354 (new w51) the block stores three-input
        // functions, for example w114 = a | b, w107 = a ^ b ^ c and w153 = a & ~b & c. For a = 0,
        // b = 1, c = 0: w114 = 1, w107 = 1, w153 = 0.
        int t388 = ~t268;
        int t389 = t388 & t387;
        state.w114 = t268 | t387;
        int t390 = t387 ^ t354;
        int t391 = t268 | t390;
        state.w94 = t391 ^ t390;
        state.w107 = t390 ^ t268;
        state.w100 = t390 ^ t389;
        int t392 = ~t387 & t354;
        state.w153 = t388 & t392 ^ t392;
        int t393 = ~t354;
        int t394 = t393 & t387;
        state.w82 = t388 & t394;
        int t395 = t387 & t354;
        state.w160 = t395;
        int t396 = t354 & ~t395;
        int t397 = t268 | t396;
        state.w145 = t397 ^ t395;
        state.w156 = t397 ^ t396;
        state.w58 = t397 ^ t387;
        state.w101 = t395 ^ t268;
        state.w167 = t388 & t395;
        int t398 = t387 | t354;
        int t399 = t388 & t398;
        state.w28 = t396 ^ t399;
        state.w130 = (t268 | t398) ^ t398;
        state.w72 = t399 ^ t395;
        state.w169 = t398 ^ t355;
        int t400 = t268 | t393 & t398;
        state.w123 = t354 ^ t400;
        state.w158 = t394 ^ t400;
        state.w99 = t398 ^ t391;
        state.w77 = t398 ^ t389;
        state.w162 = t389 ^ t392;
        // t37 already includes the old w23, so w23 accumulates here.
        state.w23 = t239 ^ t362 & t225 ^ t37;
        int t401 = t216 ^ ~t243 & t362 ^ w115;
        state.w115 = t401;
        // w81 = ~t266 & t401, so w88 = ~w81 & t401 equals t401 & t266, the same bits as w157; w148
        // = t266 & ~t401 makes w85 equal t266 | t401, the same as w70.
        state.w88 = ~(state.w81 = t366 & t401) & t401;
        state.w157 = t401 & t266;
        state.w85 = (state.w148 = t266 & ~t401) | t401;
        state.w70 = t266 | t401;
        state.w139 = t401 & t357;
        // t402 becomes the new w0 (old w0 XORed in) and selects the remaining stores through its
        // complement t403 and the products t404, t408 and t410 with t122.
        int t402 = t205 ^ w57 & (t185 ^ t187 & ~(t182 ^ t162 & t173)) ^ state.w0;
        state.w0 = t402;
        state.w71 = (t402 | t329) ^ t327;
        state.w66 = t337 ^ (t402 | t338);
        int t403 = ~t402;
        int w62 = state.w62;
        // w121 accumulates, its old value read last on the right side; w62 is also a store target
        // of the first half.
        state.w121 = (t334 ^ t346 & t403) & w62 ^ (t340 ^ (t402 | t330)) ^ state.w121;
        int t404 = t130 & t402;
        int t405 = w16 & (t122 | t404) ^ t402;
        state.w43 = t405;
        state.w102 = t356 & (t405 ^ t133);
        int t406 = state.w165 = w16 & t404;
        int t407 = t132 & ~t404;
        state.w147 = t404 ^ t406;
        state.w118 = ~(t90 ^ t335 & t403) & w62;
        int t408 = t402 | t122;
        int t409 = w16 & ~t408;
        state.w128 = t409;
        state.w92 = w62 & ~(t409 ^ t161 ^ t359);
        state.w144 = t132 & ~(t408 ^ t123);
        state.w164 = t132 & ~(t408 ^ w16);
        int t410 = t122 & t403;
        // t410 is t122 & ~t402, so w67 = t122 & ~t410 reduces to t122 & t402, and w86 is that XOR
        // w16 & t122.
        state.w86 = (state.w67 = t122 & ~t410) ^ t123;
        state.w96 = w16 & t410;
        int t411 = t410 ^ w16;
        int t412 = ~t132 & t411;
        state.w68 = t356 & ~t412;
        state.w152 = t411 ^ t407;
        state.w166 = t356 & (t412 ^ t409);
        state.w57 = w16 & t402 ^ t402;
        // w98 is assigned t402 ^ t122 inside, and the final w133 reuses it; w133 was read for t178
        // above, so that read sees the value w133 held before this method ran.
        state.w133 = ((state.w98 = t402 ^ t122) ^ w16) & t132 ^ t405;
    }

    // Runs one of the two halves, chosen by round; the buffers are not used.
    @Override
    public void process(byte[] in, byte[] out) {
        // Only the exact value 0 reaches the first half; 1, 7 or -1 all fall to default. The state
        // changes take effect immediately, and nothing is returned.
        switch (round) {
            case 0:
                permuteFirstHalf();
                return;
            default:
                permuteSecondHalf();
                return;
        }
    }
}
