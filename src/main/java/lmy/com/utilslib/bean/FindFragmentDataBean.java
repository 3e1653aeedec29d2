/*
 * Models a response envelope holding a message, a numeric code and a list of content entries. Each
 * entry carries a post's author, text, video, counters, reply data and linked building data, plus
 * an optional list of photo entries. Every field is public and is read or written directly, with
 * no accessors or checks. The nested classes are static and Serializable, so the whole tree
 * serializes together, provided the values placed in its Object-typed fields are serializable too.
 */
package lmy.com.utilslib.bean;

import java.io.Serializable;
import java.util.List;

public class FindFragmentDataBean implements Serializable {

    public String msg;
    public int code;

    /**
     * Null until assigned, so an empty list and a missing list are different states that readers
     * have to handle separately.
     */
    public List<ContentBean> content;

    public static class ContentBean implements Serializable {
        public int id;
        public int appType;
        public int mediaId;
        public int accountId;
        public String userName;
        public String userPhoto;
        /**
         * createTime is a long, so it can hold values beyond the int range. createTimeFormat is
         * separate text, and nothing here keeps the two consistent.
         */
        public long createTime;
        public int dynamicType;
        public String dynamicContent;
        public String dynamicVideoUrl;
        public String dynamicVideoLong;
        public String dynamicVideoCover;
        /**
         * Both counters start at 0 explicitly, the same as the int default. shareNum, by contrast,
         * is a String and starts as null.
         */
        public int likeNum = 0;
        public int commentNum = 0;
        public String shareNum;
        /**
         * Object-typed fields accept any value, so readers must check the runtime type before
         * casting, and toString prints whatever that value's own toString returns.
         */
        public Object direction;
        public String shareInfo;
        public String followStatus;
        public int likeStatus;
        public Object forward;
        public Object forwardTitle;
        public Object dynamicUserName;
        public Object dynamicAccountId;
        public Object replyAccountId;
        public Object replyAppType;
        public String replyUserName;
        public String replyContent;
        public long sTime;
        public String createTimeFormat;
        /**
         * Null until assigned. When printed, the list shows each DynamicPhotosBean through
         * Object's default toString, which gives the class name and hash code rather than the
         * field values.
         */
        public List<DynamicPhotosBean> dynamicPhotos;
        public String identifier;
        public int buildingGroupId; //楼盘id
        /**
         * buildingGroupName and houseName start as empty strings instead of null, so they can be
         * appended or compared without a null check unless null is assigned later.
         */
        public String buildingGroupName = ""; //楼盘名
        public int releaseId;
        public int infoType;
        public Object isShow;
        public Object isDelete;
        public Object isRent;
        public int type;

        public String houseName = "";

        @Override
        public String toString() {
            // houseName is the one String field printed here without surrounding quotes.
            return "ContentBean{" +
                    "id=" + id +
                    ", appType=" + appType +
                    ", mediaId=" + mediaId +
                    ", accountId=" + accountId +
                    ", userName='" + userName + '\'' +
                    ", userPhoto='" + userPhoto + '\'' +
                    ", createTime=" + createTime +
                    ", dynamicType=" + dynamicType +
                    ", dynamicContent='" + dynamicContent + '\'' +
                    ", dynamicVideoUrl='" + dynamicVideoUrl + '\'' +
                    ", dynamicVideoLong='" + dynamicVideoLong + '\'' +
                    ", dynamicVideoCover='" + dynamicVideoCover + '\'' +
                    ", likeNum=" + likeNum +
                    ", commentNum=" + commentNum +
                    ", shareNum='" + shareNum + '\'' +
                    ", direction=" + direction +
                    ", shareInfo='" + shareInfo + '\'' +
                    ", followStatus='" + followStatus + '\'' +
                    ", likeStatus=" + likeStatus +
                    ", forward=" + forward +
                    ", forwardTitle=" + forwardTitle +
                    ", dynamicUserName=" + dynamicUserName +
                    ", dynamicAccountId=" + dynamicAccountId +
                    ", identifier='" + identifier + '\'' +
                    ", buildingGroupId=" + buildingGroupId +
                    ", buildingGroupName='" + buildingGroupName + '\'' +
                    ", releaseId=" + releaseId +
                    ", houseName=" + houseName +
                    ", isRent=" + isRent +
                    ", isShow=" + isShow +
                    ", isDelete=" + isDelete +
                    ", infoType=" + infoType +
                    ", replyAccountId=" + replyAccountId +
                    ", replyAppType=" + replyAppType +
                    ", replyUserName='" + replyUserName + '\'' +
                    ", replyContent='" + replyContent + '\'' +
                    ", sTime=" + sTime +
                    ", createTimeFormat='" + createTimeFormat + '\'' +
                    ", dynamicPhotos=" + dynamicPhotos +
                    '}';
        }

        public static class DynamicPhotosBean implements Serializable {

            public int id;
            public int trendId;
            public int orderNumber;
            public String url;
            public boolean isShow;
            public boolean isDelete;
            public long createTime;
            public int accountId;
        }
    }
}
