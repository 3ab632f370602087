/*
 * Holds one service log as three parts read through getters only: FwinfoDTO with who was served,
 * when and by whom, a list of FwxmListDTO items whose values stay raw JSON, and FwycDTO with the
 * exception text. No code here sets a field, so values arrive only through reflection, as Gson
 * does by matching each JSON key to a field name.
 */
package com.rendaro.ginkgohome.bean;

import java.util.List;

/**
 * One service log: the header (fwinfo), the service items (fwxmList) and the exception block
 * (fwyc).
 */
public class CheckLogBean {
    private FwinfoDTO fwinfo;
    /**
     * The items keep the answer's order; the list is null, not empty, when the key is absent.
     */
    private List<FwxmListDTO> fwxmList;
    private FwycDTO fwyc;

    public FwinfoDTO getFwinfo() {
        return fwinfo;
    }

    public List<FwxmListDTO> getFwxmList() {
        return fwxmList;
    }

    public FwycDTO getFwyc() {
        return fwyc;
    }

    /**
     * The header: date, starttime and endtime stay as the text sent, with no parsing or check
     * here.
     */
    public static class FwinfoDTO {
        private String photo;
        private String name;
        private String date;
        private String starttime;
        private String endtime;
        private String servicer;
        private String reviewer;
        private String goodsName;

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getServicer() {
            return servicer;
        }

        public String getReviewer() {
            return reviewer;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }

    /**
     * Three free-text fields, any of which is null when the answer leaves it out.
     */
    public static class FwycDTO {
        private String exceptionDes;
        private String interventions;
        private String suggestion;

        public String getExceptionDes() {
            return exceptionDes;
        }

        public String getInterventions() {
            return interventions;
        }

        public String getSuggestion() {
            return suggestion;
        }
    }
}
