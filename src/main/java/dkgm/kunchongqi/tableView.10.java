package dkgm.kunchongqi;
import android.graphics.Point;
import lvdraw.IActStop;
import lvdraw.IPadClk;
import lvdraw.ITimer;

/**
 * Holds the per-ratio effect objects for the twelve slots around the two fenghou points and drives
 * them once per timer tick from play_flash_fenghouisover.
 */
public class tableView implements ITimer,IPadClk,IActStop{
    /**
     * Indexed [ratio][slot], with ratio from 0 to rectXGame.ratio_Cnt - 1. Slots 0-5 follow the
     * side-0 point and slots 6-11 the other side. Any entry may be null, and every access checks
     * for it.
     */
    public CSpecific[][] FengHouIsOver;
    public Point[] FengHouIsOverPt;
    /**
     * Counts finished effect runs. Once it reaches gameflash_fenghouover_cishu, every slot is
     * detached on each call.
     */
    public int gameflash_fenghouover;
    /**
     * Upper bound for gameflash_fenghouover. A 6-count raises it to 100, and nothing in this
     * method lowers it again.
     */
    public int gameflash_fenghouover_cishu;
    /**
     * When true, the 5-count slots are detached every tick, whatever play returned.
     */
    public boolean islock_fenghoudonghua;
    /**
     * Picks which side gets the 5-count effect. 0 means side 0 with slots 0-5; any other value
     * uses slots 6-11.
     */
    public int gameplayeryanse;
    sys_mid_bianliang game_mid_bianliang;
    /**
     * Only the effect at this ratio index is attached. The others are still moved and played.
     */
    public int curr_RatioIdx = 0;
    /**
     * Runs one frame of the effects, in this order: side 1 at count 6, side 0 at count 6, then the
     * player's own side at count 5. A 6-count on either side overrides the 5-count step.
     */
    public void play_flash_fenghouisover(long time) {
        if(gameflash_fenghouover<gameflash_fenghouover_cishu){
            Point pt_myfenghou = new Point(0, 0);
            Point pt_myfenghou1 = new Point(0, 0);
            Point[] temp_pt = new Point[6];
            Point[] temp_pt1 = new Point[6];

            // Set by either 6-count block. It skips the 5-count effect and also stops that step
            // from clearing slots the 6-count blocks have just placed or cleared.
            boolean ischicun6 = false;
            // the counter is advanced at most once per call
            boolean counted = false;
            // Side 1 drives slots 6-11, and its six neighbours fill temp_pt1 in the order
            // getpt_shang, zuoshang, zuoxia, xia, youxia, youshang.
            if(game_mid_bianliang.ReturnFenghouPt(1, pt_myfenghou1))
            {
                if(game_mid_bianliang.checkkunchongshumu(pt_myfenghou1)==6)
                {
                    ischicun6 = true;
                    // Once a 6-count is seen, the run limit is raised to 100. The effect can then
                    // finish up to 100 times before everything is detached.
                    gameflash_fenghouover_cishu = 100;
                    temp_pt1[0] = game_mid_bianliang.getpt_shang(pt_myfenghou1);
                    temp_pt1[1] = game_mid_bianliang.getpt_zuoshang(pt_myfenghou1);
                    temp_pt1[2] = game_mid_bianliang.getpt_zuoxia(pt_myfenghou1);
                    temp_pt1[3] = game_mid_bianliang.getpt_xia(pt_myfenghou1);
                    temp_pt1[4] = game_mid_bianliang.getpt_youxia(pt_myfenghou1);
                    temp_pt1[5] = game_mid_bianliang.getpt_youshang(pt_myfenghou1);


                    // The start value is used only if ratio_Cnt is 0 and the loop never runs. It
                    // is never 1, so nothing is detached in that case.
                    int iii = 6;
                    int tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        // Attach goes only to the current ratio's entry. Move and play still run
                        // for every ratio, so the effects stay in step across ratios.
                        if(FengHouIsOver[i][6]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][6].AttachSpecific();
                        }
                        // Anchor is the neighbour point shifted by -56 in x and -49 in y. For
                        // example, a neighbour at (200, 300) gives (144, 251). FengHouIsOverPt is
                        // shared by all ratios, so it gets the same value on every pass.
                        FengHouIsOverPt[6].x = temp_pt1[0].x-56;
                        FengHouIsOverPt[6].y= (temp_pt1[0].y-53)+4;
                        // MoveFengHouIsOver reads FengHouIsOverPt[slot], so the anchor must be set
                        // before this call.
                        MoveFengHouIsOver(i,6);
                        tmp = 0;
                        if(FengHouIsOver[i][6]!=null)
                            tmp = FengHouIsOver[i][6].play(time);
                        // Only ratio 0's play result decides completion. A null entry at ratio 0
                        // gives 0, so that slot is never detached here.
                        if(i==0)
                            iii = tmp;
                    }
                    // A result of 1 from play means the run has finished, and the slot is detached
                    // for all ratios.
                    if(iii==1 ){
                        DetchFengHouIsOver(6);

                    }

                    // Only the first slot of a side (6 here, 0 below) advances the counter. The
                    // counted flag keeps two 6-count sides that finish together from adding 2.
                    if(iii==1&&!counted){
                        gameflash_fenghouover++;
                        counted = true;
                    }

                    // Slots 7-11 repeat the slot-6 steps with the next neighbour. They only detach
                    // and never touch the counter.
                    iii = 7;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][7]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][7].AttachSpecific();
                        }
                        FengHouIsOverPt[7].x = temp_pt1[1].x-56;
                        FengHouIsOverPt[7].y= (temp_pt1[1].y-53)+4;
                        MoveFengHouIsOver(i,7);
                        tmp = 0;
                        if(FengHouIsOver[i][7]!=null)
                            tmp = FengHouIsOver[i][7].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(7);
                    }
                    iii = 8;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][8]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][8].AttachSpecific();
                        }
                        FengHouIsOverPt[8].x = temp_pt1[2].x-56;
                        FengHouIsOverPt[8].y= (temp_pt1[2].y-53)+4;
                        MoveFengHouIsOver(i,8);
                        tmp = 0;
                        if(FengHouIsOver[i][8]!=null)
                            tmp = FengHouIsOver[i][8].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(8);
                    }
                    iii = 9;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][9]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][9].AttachSpecific();
                        }
                        FengHouIsOverPt[9].x = temp_pt1[3].x-56;
                        FengHouIsOverPt[9].y= (temp_pt1[3].y-53)+4;
                        MoveFengHouIsOver(i,9);
                        tmp = 0;
                        if(FengHouIsOver[i][9]!=null)
                            tmp = FengHouIsOver[i][9].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(9);
                    }
                    iii = 10;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][10]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][10].AttachSpecific();
                        }
                        FengHouIsOverPt[10].x = temp_pt1[4].x-56;
                        FengHouIsOverPt[10].y= (temp_pt1[4].y-53)+4;
                        MoveFengHouIsOver(i,10);
                        tmp = 0;
                        if(FengHouIsOver[i][10]!=null)
                            tmp = FengHouIsOver[i][10].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(10);
                    }
                    iii = 11;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][11]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][11].AttachSpecific();
                        }
                        FengHouIsOverPt[11].x = temp_pt1[5].x-56;
                        FengHouIsOverPt[11].y= (temp_pt1[5].y-53)+4;
                        MoveFengHouIsOver(i,11);
                        tmp = 0;
                        if(FengHouIsOver[i][11]!=null)
                            tmp = FengHouIsOver[i][11].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(11);
                    }
                }else{
                    // This side's count is not 6, so all of its slots are cleared for every ratio.
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        for(int j=6;j<12;j++){
                            if(FengHouIsOver[i][j]!=null){
                                FengHouIsOver[i][j].DetchSelf();
                            }
                        }
                    }
                }
            }

            // Side 0 drives slots 0-5 from temp_pt. This runs even if side 1 already set
            // ischicun6, so both sides can animate in one call.
            if(game_mid_bianliang.ReturnFenghouPt(0, pt_myfenghou))
            {
                if(game_mid_bianliang.checkkunchongshumu(pt_myfenghou)==6)
                {
                    ischicun6 = true;
                    gameflash_fenghouover_cishu = 100;
                    temp_pt[0] = game_mid_bianliang.getpt_shang(pt_myfenghou);
                    temp_pt[1] = game_mid_bianliang.getpt_zuoshang(pt_myfenghou);
                    temp_pt[2] = game_mid_bianliang.getpt_zuoxia(pt_myfenghou);
                    temp_pt[3] = game_mid_bianliang.getpt_xia(pt_myfenghou);
                    temp_pt[4] = game_mid_bianliang.getpt_youxia(pt_myfenghou);
                    temp_pt[5] = game_mid_bianliang.getpt_youshang(pt_myfenghou);

                    // Here the start value is 0, which is also not 1, so a loop that does not run
                    // detaches nothing.
                    int iii = 0;
                    int tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][0]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][0].AttachSpecific();
                        }
                        FengHouIsOverPt[0].x = temp_pt[0].x-56;
                        FengHouIsOverPt[0].y= (temp_pt[0].y-53)+4;

                        MoveFengHouIsOver(i,0);

                        tmp = 0;
                        if(FengHouIsOver[i][0]!=null)
                            tmp = FengHouIsOver[i][0].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(0);
                    }
                    // Same rule as slot 6: if side 1 already counted this call, side 0 finishing
                    // does not count again.
                    if(iii==1&&!counted){
                        counted = true;
                        gameflash_fenghouover++;
                    }



                    // Slots 1-5 follow the slot-0 steps with the remaining neighbours. They do not
                    // change the counter.
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][1]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][1].AttachSpecific();
                        }
                        FengHouIsOverPt[1].x = temp_pt[1].x-56;
                        FengHouIsOverPt[1].y= (temp_pt[1].y-53)+4;
                        MoveFengHouIsOver(i,1);
                        tmp = 0;
                        if(FengHouIsOver[i][1]!=null)
                            tmp = FengHouIsOver[i][1].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(1);
                    }
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][2]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][2].AttachSpecific();
                        }
                        FengHouIsOverPt[2].x = temp_pt[2].x-56;
                        FengHouIsOverPt[2].y= (temp_pt[2].y-53)+4;
                        MoveFengHouIsOver(i,2);
                        tmp = 0;
                        if(FengHouIsOver[i][2]!=null)
                            tmp = FengHouIsOver[i][2].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(2);
                    }
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][3]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][3].AttachSpecific();
                        }
                        FengHouIsOverPt[3].x = temp_pt[3].x-56;
                        FengHouIsOverPt[3].y= (temp_pt[3].y-53)+4;
                        MoveFengHouIsOver(i,3);
                        tmp = 0;
                        if(FengHouIsOver[i][3]!=null)
                            tmp = FengHouIsOver[i][3].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(3);
                    }
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][4]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][4].AttachSpecific();
                        }
                        FengHouIsOverPt[4].x = temp_pt[4].x-56;
                        FengHouIsOverPt[4].y= (temp_pt[4].y-53)+4;
                        MoveFengHouIsOver(i,4);
                        tmp = 0;
                        if(FengHouIsOver[i][4]!=null)
                            tmp = FengHouIsOver[i][4].play(time);
                        if(i==0)
                            iii = tmp;
                    }
                    if(iii==1){
                        DetchFengHouIsOver(4);
                    }
                    iii = 0;
                    tmp = -1;
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        if(FengHouIsOver[i][5]!=null&&i==curr_RatioIdx){
                            FengHouIsOver[i][5].AttachSpecific();
                        }
                        FengHouIsOverPt[5].x = temp_pt[5].x-56;
                        FengHouIsOverPt[5].y= (temp_pt[5].y-53)+4;
                        MoveFengHouIsOver(i,5);
                        tmp = 0;
                        if(FengHouIsOver[i][5]!=null)
                            tmp = FengHouIsOver[i][5].play(time);
                        if(i==0)
                            iii = tmp;

                    }
                    if(iii==1){
                        DetchFengHouIsOver(5);
                    }
                }
                else
                {
                    // Side 0 is not at 6, so slots 0-5 are cleared for every ratio.
                    for(int i=0;i<rectXGame.ratio_Cnt;i++){
                        for(int j=0;j<6;j++){
                            if(FengHouIsOver[i][j]!=null){
                                FengHouIsOver[i][j].DetchSelf();
                            }
                        }
                    }
                }
            }

                // The 5-count step reuses the same Points and arrays. Each is written again before
                // it is read, so values from the 6-count blocks do not leak in.
                if(gameplayeryanse==0)
                {
                    if(game_mid_bianliang.ReturnFenghouPt(gameplayeryanse, pt_myfenghou))
                    {
                        // Runs only when neither side is at 6, so counted is still false at this
                        // point. The counter therefore still advances at most once per call.
                        if(game_mid_bianliang.checkkunchongshumu(pt_myfenghou)==5&&!ischicun6)
                        {
                            temp_pt[0] = game_mid_bianliang.getpt_shang(pt_myfenghou);
                            temp_pt[1] = game_mid_bianliang.getpt_zuoshang(pt_myfenghou);
                            temp_pt[2] = game_mid_bianliang.getpt_zuoxia(pt_myfenghou);
                            temp_pt[3] = game_mid_bianliang.getpt_xia(pt_myfenghou);
                            temp_pt[4] = game_mid_bianliang.getpt_youxia(pt_myfenghou);
                            temp_pt[5] = game_mid_bianliang.getpt_youshang(pt_myfenghou);

                            int iii = 0;
                            int tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][0]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][0].AttachSpecific();
                                }
                                FengHouIsOverPt[0].x = temp_pt[0].x-56;
                                FengHouIsOverPt[0].y= (temp_pt[0].y-53)+4;

                                MoveFengHouIsOver(i,0);

                                tmp = 0;
                                if(FengHouIsOver[i][0]!=null)
                                    tmp = FengHouIsOver[i][0].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            // islock_fenghoudonghua detaches the slot even while play still
                            // reports it running.
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(0);
                            }
                            // Only slot 0 counts on this side. ischicun6 is already false inside
                            // this branch, so a finished slot 0 always adds one.
                            if(iii==1&&!ischicun6)
                                gameflash_fenghouover++;
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][1]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][1].AttachSpecific();
                                }
                                FengHouIsOverPt[1].x = temp_pt[1].x-56;
                                FengHouIsOverPt[1].y= (temp_pt[1].y-53)+4;
                                MoveFengHouIsOver(i,1);
                                tmp = 0;
                                if(FengHouIsOver[i][1]!=null)
                                    tmp = FengHouIsOver[i][1].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(1);
                            }
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][2]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][2].AttachSpecific();
                                }
                                FengHouIsOverPt[2].x = temp_pt[2].x-56;
                                FengHouIsOverPt[2].y= (temp_pt[2].y-53)+4;
                                MoveFengHouIsOver(i,2);
                                tmp = 0;
                                if(FengHouIsOver[i][2]!=null)
                                    tmp = FengHouIsOver[i][2].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(2);
                            }
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][3]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][3].AttachSpecific();
                                }
                                FengHouIsOverPt[3].x = temp_pt[3].x-56;
                                FengHouIsOverPt[3].y= (temp_pt[3].y-53)+4;
                                MoveFengHouIsOver(i,3);
                                tmp = 0;
                                if(FengHouIsOver[i][3]!=null)
                                    tmp = FengHouIsOver[i][3].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(3);
                            }
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][4]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][4].AttachSpecific();
                                }
                                FengHouIsOverPt[4].x = temp_pt[4].x-56;
                                FengHouIsOverPt[4].y= (temp_pt[4].y-53)+4;
                                MoveFengHouIsOver(i,4);
                                tmp = 0;
                                if(FengHouIsOver[i][4]!=null)
                                    tmp = FengHouIsOver[i][4].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(4);
                            }
                            iii = 0;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][5]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][5].AttachSpecific();
                                }
                                FengHouIsOverPt[5].x = temp_pt[5].x-56;
                                FengHouIsOverPt[5].y= (temp_pt[5].y-53)+4;
                                MoveFengHouIsOver(i,5);
                                tmp = 0;
                                if(FengHouIsOver[i][5]!=null)
                                    tmp = FengHouIsOver[i][5].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(5);
                            }
                        }
                        else if(!ischicun6)
                        {
                            // Reached when the count is not 5 and no side is at 6. It clears slots
                            // 0-5, but not while ischicun6 is set, so a 6-count effect placed
                            // earlier in this call is not removed.
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                for(int j=0;j<6;j++){
                                    if(FengHouIsOver[i][j]!=null){
                                        FengHouIsOver[i][j].DetchSelf();
                                    }
                                }
                            }
                        }
                    }
                    else if(!ischicun6)
                    {
                        // The point lookup failed. This clears slots 0-5 with the same ischicun6
                        // rule, leaving what the 6-count blocks placed in this call.
                        for(int i=0;i<rectXGame.ratio_Cnt;i++){
                            for(int j=0;j<6;j++){
                                if(FengHouIsOver[i][j]!=null){
                                    FengHouIsOver[i][j].DetchSelf();
                                }
                            }
                        }
                    }
                }
                else
                {
                    // A nonzero gameplayeryanse is passed through as the side, and the effect
                    // always lands in slots 6-11 through pt_myfenghou1 and temp_pt1.
                    if(game_mid_bianliang.ReturnFenghouPt(gameplayeryanse, pt_myfenghou1))
                    {
                        if(game_mid_bianliang.checkkunchongshumu(pt_myfenghou1)==5&&!ischicun6)
                        {
                            temp_pt1[0] = game_mid_bianliang.getpt_shang(pt_myfenghou1);
                            temp_pt1[1] = game_mid_bianliang.getpt_zuoshang(pt_myfenghou1);
                            temp_pt1[2] = game_mid_bianliang.getpt_zuoxia(pt_myfenghou1);
                            temp_pt1[3] = game_mid_bianliang.getpt_xia(pt_myfenghou1);
                            temp_pt1[4] = game_mid_bianliang.getpt_youxia(pt_myfenghou1);
                            temp_pt1[5] = game_mid_bianliang.getpt_youshang(pt_myfenghou1);

                            // As in the 6-count blocks, this start value is never 1, so an empty
                            // ratio loop detaches nothing.
                            int iii = 6;
                            int tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][6]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][6].AttachSpecific();
                                }
                                FengHouIsOverPt[6].x = temp_pt1[0].x-56;
                                FengHouIsOverPt[6].y= (temp_pt1[0].y-53)+4;
                                MoveFengHouIsOver(i,6);
                                tmp = 0;
                                if(FengHouIsOver[i][6]!=null)
                                    tmp = FengHouIsOver[i][6].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(6);
                            }
                            // Slot 6 is the only counting slot for this side. Slots 7-11 below
                            // just move, play and detach.
                            if(iii==1&&!ischicun6)
                                gameflash_fenghouover++;

                            iii = 7;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][7]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][7].AttachSpecific();
                                }
                                FengHouIsOverPt[7].x = temp_pt1[1].x-56;
                                FengHouIsOverPt[7].y= (temp_pt1[1].y-53)+4;
                                MoveFengHouIsOver(i,7);
                                tmp = 0;
                                if(FengHouIsOver[i][7]!=null)
                                    tmp = FengHouIsOver[i][7].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(7);
                            }
                            iii = 8;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][8]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][8].AttachSpecific();
                                }
                                FengHouIsOverPt[8].x = temp_pt1[2].x-56;
                                FengHouIsOverPt[8].y= (temp_pt1[2].y-53)+4;
                                MoveFengHouIsOver(i,8);
                                tmp = 0;
                                if(FengHouIsOver[i][8]!=null)
                                    tmp = FengHouIsOver[i][8].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(8);
                            }
                            iii = 9;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][9]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][9].AttachSpecific();
                                }
                                FengHouIsOverPt[9].x = temp_pt1[3].x-56;
                                FengHouIsOverPt[9].y= (temp_pt1[3].y-53)+4;
                                MoveFengHouIsOver(i,9);
                                tmp = 0;
                                if(FengHouIsOver[i][9]!=null)
                                    tmp = FengHouIsOver[i][9].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(9);
                            }
                            iii = 10;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][10]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][10].AttachSpecific();
                                }
                                FengHouIsOverPt[10].x = temp_pt1[4].x-56;
                                FengHouIsOverPt[10].y= (temp_pt1[4].y-53)+4;
                                MoveFengHouIsOver(i,10);
                                tmp = 0;
                                if(FengHouIsOver[i][10]!=null)
                                    tmp = FengHouIsOver[i][10].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(10);
                            }
                            iii = 11;
                            tmp = -1;
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                if(FengHouIsOver[i][11]!=null&&i==curr_RatioIdx){
                                    FengHouIsOver[i][11].AttachSpecific();
                                }
                                FengHouIsOverPt[11].x = temp_pt1[5].x-56;
                                FengHouIsOverPt[11].y= (temp_pt1[5].y-53)+4;
                                MoveFengHouIsOver(i,11);
                                tmp = 0;
                                if(FengHouIsOver[i][11]!=null)
                                    tmp = FengHouIsOver[i][11].play(time);
                                if(i==0)
                                    iii = tmp;
                            }
                            if(iii==1||islock_fenghoudonghua){
                                DetchFengHouIsOver(11);
                            }
                        }
                        else if(!ischicun6)
                        {
                            // Count is not 5 and no side is at 6, so slots 6-11 are cleared for
                            // every ratio.
                            for(int i=0;i<rectXGame.ratio_Cnt;i++){
                                for(int j=6;j<12;j++){
                                    if(FengHouIsOver[i][j]!=null){
                                        FengHouIsOver[i][j].DetchSelf();
                                    }
                                }
                            }
                        }
                    }
                    else if(!ischicun6)
                    {
                        // The point lookup failed. Slots 6-11 are cleared unless a 6-count effect
                        // was set up earlier in this call.
                        for(int i=0;i<rectXGame.ratio_Cnt;i++){
                            for(int j=6;j<12;j++){
                                if(FengHouIsOver[i][j]!=null){
                                    FengHouIsOver[i][j].DetchSelf();
                                }
                            }
                        }
                    }
                }
            }
           else{
                // The run limit has been reached. All twelve slots are detached for every ratio on
                // each call until gameflash_fenghouover falls below gameflash_fenghouover_cishu
                // again.
                for(int i=0;i<rectXGame.ratio_Cnt;i++){
                    for(int j=0;j<12;j++){
                        if(FengHouIsOver[i][j]!=null){
                            FengHouIsOver[i][j].DetchSelf();
                        }
                    }
                }
            }
    }
}
