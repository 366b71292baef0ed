/*
 * Builds a fresh game world by filling the singleton managers with castles, information companies,
 * staff, pathways, trade items, ships, player goals and starting player values. generateFull
 * empties each manager first and then calls the generators in an order where later steps read what
 * earlier ones stored. Staff draw castle IDs from the castle count, pathways look castles up by
 * ID, and the starting values edit the staff and ship returned by get(0). Names come from
 * string-array resources read through the TFCore context, so each array must hold enough entries
 * for its loop.
 */
package com.dallelia.app.objects.models;

import com.dallelia.app.R;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;

/**
 * 自动生成器
 */
public class AutoGenerator {

    /**
     * Clearing comes first because the generators only add entries; generatePlayerParams must stay
     * last since it edits staff and ships made just before it.
     */
    public void generateFull() {
        PlayerParams.getInstance().clear();
        CastleManager.getInstance().clear();
        InfoCompanyManager.getInstance().clear();
        PathwayManager.getInstance().clear();
        ShipManager.getInstance().clear();
        StaffManager.getInstance().clear();
        TradeItemManager.getInstance().clear();
        generateTarget();
        generateInfoCompany();
        generateCastle();
        generateStaff();
        generatePathway();
        generateTradeItem();
        generateShip();
        generatePlayerParams();
    }

    /**
     * 生成目标记录
     */
    public void generateTarget(){
        /**
         * 0 ，day
         * 1 ，money
         * 2 ，crush count
         * 3 ，item ID
         * 4 ，item count
         */
        int[][] target_data = {
            {30,50,0,0,0},
            {60,300,0,0,0},
            {90,500,0,0,0},
            {130,1200,0,0,0},
            {180,2500,0,0,0},
            {240,4500,0,0,0},
            {280,5500,25,0,0},
            {320,7000,50,0,0},
            {360,9500,75,3018,1},
            {420,12000,95,2001,3},
            {500,14500,115,1,2},
            {560,20000,150,3001,9},
            {660,25000,170,1016,15},
            {700,35000,190,3013,28},
            {800,45000,220,1017,50},
            {950,65000,250,0,0},
            {1150,85000,300,0,0},
            {1500,98000,350,0,0}
        };
        // Each row becomes one NextTarget appended in table order, giving eighteen goals; the row
        // {360,9500,75,3018,1} yields day 360, money 9500, crush count 75, item 3018 and item
        // count 1.
        for(int i = 0 ; i < target_data.length ; i ++) {
            NextTarget target_step = new NextTarget();
            target_step.mDay = target_data[i][0];
            target_step.mMoney = target_data[i][1];
            target_step.mCrushCount = target_data[i][2];
            target_step.mItemID = target_data[i][3];
            target_step.mItemCount = target_data[i][4];
            PlayerParams.getInstance().getTargetList().add(target_step);
        }
    }

    /**
     * 初期参数设定
     */
    public void generatePlayerParams() {
        // Needs generateStaff and generateShip to have run: it sets castle 1 on the staff and ship
        // returned by get(0) and gives that ship staff ID 0, and adds 1500 starting money.
        PlayerParams.getInstance().haveShip(1);
        StaffManager.getInstance().get(0).mCastleID = 1;
        PlayerParams.getInstance().haveStaff(1);
        PlayerParams.getInstance().addMoney(1500);
        StaffManager.getInstance().get(0).mCastleID = 1;
        ShipManager.getInstance().get(0).mCastleID = 1;
        ShipManager.getInstance().get(0).mStaffID = 0;
    }

    /**
     * 生成情报公司的数据
     */
    public void generateInfoCompany() {
        String[] company_name =
                Utility.getStringArray(
                        TFCore.getInstance().getContext(),
                        R.array.array_infocompanyname
                );
        // Ten companies with IDs 1 to 10 from the first ten names; the contract value is i * 500 +
        // 100, so i = 3 gives 1600, and skill level and graphics both use i / 3, giving
        // 0,0,0,1,1,1,2,2,2,3.
        for (int i = 0; i < 10; i++) {
            InfoCompanyData data = new InfoCompanyData(
                    i + 1,
                    company_name[i],
                    i * 500 + 100,
                    (byte) (i / 3),
                    (byte) (i / 3));

            InfoCompanyManager.getInstance().add(data);
        }
    }

    /**
     * 生成全部随机职员
     */
    public void generateStaff() {
        String[] male_names =
                Utility.getStringArray(
                        TFCore.getInstance().getContext(),
                        R.array.array_staff_male_names
                );
        String[] female_names =
                Utility.getStringArray(
                        TFCore.getInstance().getContext(),
                        R.array.array_staff_female_names
                );
        // Fifty staff with IDs 1 to 50; the drawn sex picks the name array and the graphic
        // formula, with female graphics offset by an extra 30.
        for (int i = 0; i < 50; i++) {
            byte sex = (byte) Utility.random(2);
            StaffData data = new StaffData();
            data.mID = i + 1;
            data.mSex = sex;
            data.mAbility = (byte) Utility.random(100);
            data.mShipControl = (byte) Utility.random(100);
            data.mItemSearch = (byte) Utility.random(100);
            data.mState = 0;
            data.mStress = (byte) (Utility.random(20));
            data.mSkill = (byte) Utility.random(6);

            if (sex == 0) {
                data.mGraphic = (byte) (Utility.random(17) + 1);
                data.mName = male_names[Utility.random(male_names.length)];
            } else {
                data.mGraphic = (byte) (Utility.random(12) + 1 + 30);
                data.mName = female_names[Utility.random(female_names.length)];
            }

            // Castle IDs run 1 to the castle count, so generateCastle must run first.
            data.mCastleID = Utility.random(CastleManager.getInstance().getCount()) + 1;
            // Pay comes from the integer average of the three stats plus one: ability 60, ship
            // control 30 and item search 90 average 60, giving Utility.random(60) + 1.
            data.mOffcialPay = Utility.random((data.mAbility + data.mShipControl + data.mItemSearch) / 3) + 1;
            data.mCommand = 0;
            data.mWorkDays = 0;
            data.mWorkValue = 0;
            data.mWorkValue2 = 0;
            data.mWorkValue3 = 0;
            StaffManager.getInstance().add(data);
        }

        //主角的图形设定
        StaffManager.getInstance().get(0).mGraphic = 42;
    }

    /**
     * 生成城堡
     */
    public void generateCastle() {
        String[] names =
                Utility.getStringArray(
                        TFCore.getInstance().getContext(),
                        R.array.array_castle
                );
        // Parallel coordinate arrays: entry i places the castle with ID i + 2, and their length
        // sets how many ordinary castles are made.
        int[] posx = new int[] {17, 180, 94, 48, 393, 450, 360, 650, 460, 580, 700, 650 };
        int[] posy = new int[] {70, 110, 253, 350, 110, 247, 320, 100, 350, 400, 390, 280 };

        // Base demand level; each of the four demands is this plus Utility.random(20).
        byte value = 50;

        for (int i = 0; i < posx.length; i++) {
            byte type = DistrictType.CASTLE;
            byte graphics =
                    (byte) (Utility.random(2) + 4);
            // The third entry, castle ID 4, becomes a neutral district with graphic 2 instead of a
            // castle with a random graphic.
            if (i == 2) {
                graphics = 2;
                type = DistrictType.NEUTRAL_DISTRICT;
            }
            // IDs start at 2 and names at index 1 because ID 1 and names[0] go to the main base
            // added after the loop, so the names array needs at least thirteen entries.
            CastleData data = new CastleData(
                    i + 2,
                    names[i + 1],
                    type,
                    (byte) (Utility.random(20) + value),
                    (byte) (Utility.random(20) + value),
                    (byte) (Utility.random(20) + value),
                    (byte) (Utility.random(20) + value),
                    (byte) 0,
                    (byte) 0,
                    1.0f,
                    posx[i],
                    posy[i],
                    graphics
            );
            CastleManager.getInstance().add(data);
        }

        // The main base takes ID 1, the MAIN type, zero demands and a fixed position; pathways and
        // starting ships and staff refer to it by that ID.
        CastleData data = new CastleData(
                1,
                names[0],
                DistrictType.MAIN,
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 0,
                (byte) 0,
                1.0f,
                560,
                180,
                (byte) 1
        );
        CastleManager.getInstance().add(data);
    }

    /**
     * 生成各方交通路线
     */
    public void generatePathway() {
        CastleData mainbase = CastleManager.getInstance().getByID(1);
        int mainbase_id = mainbase.mID;
        PathwayManager.getInstance().clear();
        byte[] cost = new byte[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
        // Flattened pairs: pathway i joins id_list[2 * i] to id_list[2 * i + 1], so i = 9 joins
        // the main base to castle 7; the fourteen pairs match the fourteen costs.
        int[] id_list = new int[]{
                2, 3,
                3, 4,
                4, 5,
                3, 6,
                6, 7,
                7, 8,
                8, 10,
                10, 11,
                11, 12,
                mainbase_id, 7,
                mainbase_id, 9,
                13, 1,
                13, 9,
                12, 13
        };
        // A new byte array is all zero, which equals RoadType.TYPE_SEA, so only indices 11 to 13
        // (pathway IDs 12 to 14) become land roads.
        byte[] type = new byte[cost.length];
        type[11] = RoadType.TYPE_ROAD;
        type[12] = RoadType.TYPE_ROAD;
        type[13] = RoadType.TYPE_ROAD;

        for (int i = 0; i < cost.length; i++) {
            CastleData src_data = CastleManager.getInstance().getByID(id_list[i * 2]);
            CastleData dst_data = CastleManager.getInstance().getByID(id_list[i * 2 + 1]);
            PathwayData data = new PathwayData(
                    i + 1,
                    src_data.mID,
                    dst_data.mID,
                    cost[i],
                    type[i]
            );
            PathwayManager.getInstance().add(data);
        }
    }

    /**
     * 物品类型和真实物品的设置。
     */
    public void generateTradeItem() {
        TradeItemManager.getInstance().loadBaseData();
    }

    /**
     * 生成船舶
     */
    public void generateShip(){
        String[] ship_names =
                Utility.getStringArray(
                        TFCore.getInstance().getContext(),
                        R.array.array_shipnames
                );
        // Twenty ships with IDs 1 to 20, named from ship_names[i] and all given castle ID 1.
        for(int i = 0 ; i < 20 ; i ++){
            String ship_name = ship_names[i];
            byte attack = (byte)(Utility.random(10) + 1);
            byte defense = (byte)(Utility.random(10) + 1);
            byte speed = (byte)(Utility.random(5) + 1);
            int durability = Utility.random(60) + 70;
            int max_space = Utility.random(100) + 100;
            int fuel = Utility.random(100) + 150;
            int max_fuel = fuel;
            byte equip = 0;
            ShipData data = new ShipData(i+1,ship_name,attack,defense,speed,durability,max_space,fuel,max_fuel,equip,0,ShipExtensionType.NONE,(byte)0);
            // Maximum durability is set after construction to equal the drawn durability, as max
            // fuel equals fuel, so each ship starts full.
            data.mMaxDurability = durability;
            data.mCastleID = 1;
            ShipManager.getInstance().add(data);
        }
    }
}
